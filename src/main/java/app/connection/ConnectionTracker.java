package app.connection;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import common.UntrackedConnection;

/**
 * Process-wide registry of ServiceConnections, so unbind can find the connection that bind passed
 * to the system.
 */
public final class ConnectionTracker {
    public static final Object lock = new Object();
    public static volatile ConnectionTracker instance = null;
    public final ConcurrentHashMap connections = new ConcurrentHashMap<>();

    /**
     * Double-checked locking. The field is volatile, so a thread outside the lock sees a fully
     * built tracker.
     */
    public static ConnectionTracker getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ConnectionTracker();
                }
            }
        }
        ConnectionTracker tracker = instance;
        Objects.requireNonNull(tracker);
        return tracker;
    }

    public final void unbind(Context context, ServiceConnection serviceConnection) {
        // Untracked connections, and ones never recorded, fall through to a direct unbind.
        if (!(serviceConnection instanceof UntrackedConnection) && this.connections.containsKey(serviceConnection)) {
            try {
                ServiceConnection tracked = (ServiceConnection) this.connections.get(serviceConnection);
                try {
                    // Unbinding a connection the system no longer knows can throw. Those failures
                    // are ignored.
                    context.unbindService(tracked);
                } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
                }
                return;
            } finally {
                // Runs even when unbind throws something uncaught, so the entry is always removed.
                this.connections.remove(serviceConnection);
            }
        }
        try {
            context.unbindService(serviceConnection);
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
        }
    }

    public final boolean bind(Context context, String componentName, Intent intent, ServiceConnection serviceConnection, int flags, Executor executor) {
        ComponentName component = intent.getComponent();
        boolean bound = false;
        if (component != null) {
            String packageName = component.getPackageName();
            // Binding into a stopped package is refused. A package that cannot be found is not
            // treated as stopped, and binding goes ahead.
            try {
                if ((context.getPackageManager().getApplicationInfo(packageName, 0).flags & ApplicationInfo.FLAG_STOPPED) != 0) {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                    return false;
                }
            } catch (PackageManager.NameNotFoundException e) {
            }
        }
        if (serviceConnection instanceof UntrackedConnection) {
            // The executor overload of bindService exists only on API 29 and later. Otherwise the
            // plain overload is used.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && executor != null ? context.bindService(intent, flags, executor, serviceConnection) : context.bindService(intent, serviceConnection, flags);
        }
        // Keyed by the connection itself, so binding the same object twice keeps one entry.
        ServiceConnection existing = (ServiceConnection) this.connections.putIfAbsent(serviceConnection, serviceConnection);
        // Warns only when an equal but distinct object is already registered. Rebinding the very
        // same object is silent.
        if (existing != null && serviceConnection != existing) {
            Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", serviceConnection, componentName, intent.getAction()));
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && executor != null) {
                bound = context.bindService(intent, flags, executor, serviceConnection);
            } else {
                bound = context.bindService(intent, serviceConnection, flags);
            }
            return bound;
        } finally {
            // Dropped when the bind returned false or threw, so only live bindings stay tracked.
            // The two-argument remove only removes an entry mapped to this object.
            if (!bound) {
                this.connections.remove(serviceConnection, serviceConnection);
            }
        }
    }
}
