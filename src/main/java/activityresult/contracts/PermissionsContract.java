/*
 * Turns a batch of runtime-permission names into a request intent, and turns the reply back into a
 * map from each permission name to a granted flag. getSynchronousResult can answer before any
 * launch, so a request whose permissions are all already held finishes without showing anything.
 * The request and the reply share the PERMISSIONS extra key. parseResult pairs the names in that
 * extra with a second grant-results extra by position.
 */
package activityresult.contracts;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

public final class PermissionsContract extends ResultContract {
    @Override
    public final Intent createIntent(ComponentActivity componentActivity, Object input) {
        // Input must be a String array; any other type fails here with ClassCastException, before
        // the context check runs.
        String[] permissions = (String[]) input;
        Intrinsics.checkNotNullParameter(componentActivity, "context");
        // The array goes under the same PERMISSIONS key that parseResult later reads from the
        // reply intent.
        Intent putExtra = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions);
        Intrinsics.checkNotNullExpressionValue(putExtra, "Intent(ACTION_REQUEST_PE\u2026EXTRA_PERMISSIONS, input)");
        return putExtra;
    }

    @Override
    public final ResultContract.SynchronousResult getSynchronousResult(ComponentActivity componentActivity, Object input) {
        // An empty request yields an empty map at once. If every permission is already granted,
        // an all-true map is returned without launching. A single denied one returns null, so the
        // request is launched.
        String[] permissions = (String[]) input;
        Intrinsics.checkNotNullParameter(componentActivity, "context");
        if (!(permissions.length == 0)) {
            boolean allGranted = true;
            // The loop stops at the first permission that is not granted, so later ones are never
            // checked.
            for (String permission : permissions) {
                if (!(ContextCompat.checkSelfPermission(componentActivity, permission) == PackageManager.PERMISSION_GRANTED)) {
                    allGranted = false;
                    break;
                }
            }
            if (allGranted) {
                int capacity = MapsKt.mapCapacity(permissions.length);
                // Capacity comes from the permission count but never drops below 16, so a request
                // for three permissions still gets 16 slots; entries keep the input order.
                Map map = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                for (String permission : permissions) {
                    map.put(permission, Boolean.TRUE);
                }
                return new ResultContract.SynchronousResult(map);
            }
            return null;
        }
        return new ResultContract.SynchronousResult<>(MapsKt.emptyMap());
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        Map map;
        // Any code other than RESULT_OK, a missing intent or a missing extra yields an empty
        // map.
        if (resultCode != Activity.RESULT_OK) {
            map = MapsKt.emptyMap();
        } else if (intent == null) {
            map = MapsKt.emptyMap();
        } else {
            String[] permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
            int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
            // Both arrays must be present; if either extra is missing, the result is an empty map
            // even with RESULT_OK.
            if (grantResults != null && permissions != null) {
                ArrayList grantedList = new ArrayList(grantResults.length);
                for (int grantResult : grantResults) {
                    // PERMISSION_GRANTED maps to true; any other value maps to false.
                    grantedList.add(Boolean.valueOf(grantResult == PackageManager.PERMISSION_GRANTED));
                }
                // Null names are dropped before pairing, so the remaining names are matched with
                // grant results purely by position.
                ArrayList permissionList = new ArrayList();
                for (String permission : permissions) {
                    if (permission != null) {
                        permissionList.add(permission);
                    }
                }
                Iterator permissionIterator = permissionList.iterator();
                Iterator grantedIterator = grantedList.iterator();
                // Pairing stops at the shorter list: three names with two results give two
                // entries, and the last name is left out.
                ArrayList pairs = new ArrayList(Math.min(permissionList.size(), grantedList.size()));
                while (permissionIterator.hasNext() && grantedIterator.hasNext()) {
                    pairs.add(new Pair(permissionIterator.next(), grantedIterator.next()));
                }
                // A name that appears twice keeps the value from its later pair.
                map = MapsKt.toMap(pairs);
            } else {
                map = MapsKt.emptyMap();
            }
        }
        return map;
    }
}
