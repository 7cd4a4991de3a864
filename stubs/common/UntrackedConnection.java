// Replacement of a library type that no registry serves: a ServiceConnection that ConnectionTracker
// binds and unbinds directly, without recording it.
package common;

import android.content.ServiceConnection;

public interface UntrackedConnection extends ServiceConnection {
}
