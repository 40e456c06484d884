/*
 * Handles work that requires a NOT_ROAMING network, using the shared network state tracker.
 * isNetworkStateValid returns true when the current state does not fit that requirement. Before
 * API 24 it only checks connectivity and logs a warning.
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

public class NetworkNotRoamingController extends ConstraintController<NetworkState> {

    public static final String TAG = Logger.tagWithPrefix("NetworkNotRoamingCtrlr");

    public NetworkNotRoamingController(Context context,
                                       WorkTaskExecutor taskExecutor) {
        super((NetworkStateTracker) ConstraintTrackers.getInstance(context, taskExecutor).networkStateTracker);
    }

    @Override
    public boolean matchesConstraint(WorkSpec workSpec) {
        return workSpec.constraints.requiredNetworkType == NetworkType.NOT_ROAMING;
    }

    @Override
    public boolean isNetworkStateValid(NetworkState state) {
        // Below API 24 the roaming flag is ignored, and this warning is logged on each call.
        if (android.os.Build.VERSION.SDK_INT < 24) {
            Logger.get().warning(
                    TAG,
                    "Not-roaming network constraint is not supported before API 24, only checking for connected state.");
            return !state.isConnected;
        }
        // Gives true when disconnected or when roaming. Only a connected, non-roaming network
        // gives false.
        return !state.isConnected || !state.isNotRoaming;
    }
}
