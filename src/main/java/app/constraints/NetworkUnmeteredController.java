/*
 * Handles work that requires an unmetered network. isNetworkStateValid returns true when the
 * shared network state does not give one.
 */
package app.constraints;

import android.content.Context;
import android.os.Build;

import androidx.work.NetworkType;

import constraints.ConstraintTrackers;
import constraints.NetworkStateTracker;
import model.WorkSpec;
import network.NetworkState;
import taskexecutor.WorkTaskExecutor;

public class NetworkUnmeteredController extends ConstraintController<NetworkState> {

    public NetworkUnmeteredController(Context context, WorkTaskExecutor taskExecutor) {
        super((NetworkStateTracker) ConstraintTrackers.getInstance(context, taskExecutor).networkStateTracker);
    }

    @Override
    public boolean matchesConstraint(WorkSpec workSpec) {
        NetworkType requiredNetworkType = workSpec.constraints.requiredNetworkType;
        // TEMPORARILY_UNMETERED counts as a match only on API 30 and up. Below that, such work is
        // not handled by this controller.
        return requiredNetworkType == NetworkType.UNMETERED
                || Build.VERSION.SDK_INT >= 30 && requiredNetworkType == NetworkType.TEMPORARILY_UNMETERED;
    }

    @Override
    public boolean isNetworkStateValid(NetworkState state) {
        // Gives true when disconnected or metered. Only a connected, unmetered network gives
        // false.
        return !state.isConnected || state.isMetered;
    }
}
