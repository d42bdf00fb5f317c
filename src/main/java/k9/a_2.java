package k9;

import w6.g_2;

public interface a_2 {

    String a();

    g_2<String> b();

    void c();
}
