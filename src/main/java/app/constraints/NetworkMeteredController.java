/*
 * Handles work that requires a METERED network, using the shared network state tracker.
 * isNetworkStateValid returns true when the current state does not fit that requirement. Before
 * API 26 it falls back to a connection-only check and logs a warning.
 */
package app.constraints;

import android.content.Context;

import androidx.work.NetworkType;

import constraints.ConstraintTrackers;
import constraints.NetworkStateTracker;
import logging.Logger;
import model.WorkSpec;
import network.NetworkState;
import taskexecutor.WorkTaskExecutor;

/**
 * A {@link ConstraintController} for {@link NetworkType#METERED} connected networks.
 */
public class NetworkMeteredController extends ConstraintController<NetworkState> {

    /**
     * Log tag used for the pre-API-26 warning below.
     */
    public static final String TAG = Logger.tagWithPrefix("NetworkMeteredCtrlr");

    public NetworkMeteredController(Context context,
                                    WorkTaskExecutor taskExecutor) {
        super((NetworkStateTracker) ConstraintTrackers.getInstance(context, taskExecutor).networkStateTracker);
    }

    @Override
    public boolean matchesConstraint(WorkSpec workSpec) {
        return workSpec.constraints.requiredNetworkType == NetworkType.METERED;
    }

    @Override
    public boolean isNetworkStateValid(NetworkState state) {
        // A warning is logged on every call below API 26, not just once.
        if (android.os.Build.VERSION.SDK_INT < 26) {
            Logger.get().warning(
                    TAG,
                    "Metered network constraint is not supported before API 26, only checking for connected state.");
            return !state.isConnected;
        }
        // Gives true when disconnected, and also when connected to an unmetered network. Only a
        // connected, metered network gives false.
        return !state.isConnected || !state.isMetered;
    }
}
