// Stand-in for the crypto engine factory of the Mobile Ads SDK's bundled crypto library (not served).
package b6;

import java.security.GeneralSecurityException;
import java.security.Provider;

public interface y4_2 {
    Object f(String algorithm, Provider provider) throws GeneralSecurityException;
}
