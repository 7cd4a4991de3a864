// Replacement of a library's PackageManager wrapper that no registry serves: hands on to the
// Context's PackageManager.
package wrappers;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class PackageManagerLookup {
    public final Context context;

    public PackageManagerLookup(Context context) {
        this.context = context;
    }

    public static PackageManagerLookup of(Context context) {
        return new PackageManagerLookup(context);
    }

    public final ApplicationInfo getApplicationInfo(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationInfo(packageName, flags);
    }
}
