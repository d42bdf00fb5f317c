/*
 * Builds a BarcodeUsageLogger for a given provider key, wiring it to the ML Kit application
 * context, that context's SharedPrefManager component and a ClientConfig made from the provider.
 */
package app.barcode2;

import android.content.Context;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.common.sdkinternal.SharedPrefManager;
import java.util.ArrayList;
import java.util.List;
import lists.ListBase;
import lists.ListImpl;
import sessions.SessionTask;

public final class SessionFactory 
  extends SessionTask
{

  public SessionFactory()
  {
    super(2);
  }

  @Override
  public Object create(Object key)
  {
    // The key must be a ProviderBase; anything else fails with ClassCastException.
    ProviderBase provider = (ProviderBase) key;
    MlKitContext app = MlKitContext.getInstance();
    Context context = MlKitContext.getInstance().getApplicationContext();
    ClientConfig config = new ClientConfig(context, provider);
    String name = provider.getName();
    Context appContext = app.getApplicationContext();
    // Looks up the SharedPrefManager component from the shared MlKitContext instance.
    SharedPrefManager service = app.get(SharedPrefManager.class);
    return new BarcodeUsageLogger(
        appContext,
        service,
        config,
        name
    );
  }

  public SessionFactory(ArrayList list)
  {
    super(list);
  }

  @Override
  public ListBase createList()
  {
    // Wraps the inherited items list in a ListImpl.
    return new ListImpl((List) items);
  }

}
