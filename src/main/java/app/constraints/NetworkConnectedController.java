/*
 * Decides, for work whose required network type is CONNECTED, from the shared network state
 * tracker's state. The return value of isNetworkStateValid is true when that requirement is not
 * met.
 */
package app.constraints;

import android.content.Context;

import androidx.work.NetworkType;

import constraints.ConstraintTrackers;
import constraints.NetworkStateTracker;
import model.WorkSpec;
import network.NetworkState;
import taskexecutor.WorkTaskExecutor;

public class NetworkConnectedController extends ConstraintController<NetworkState> {
    public NetworkConnectedController(Context context,
                                      WorkTaskExecutor taskExecutor) {
        // Every network controller takes the same networkStateTracker from the ConstraintTrackers
        // singleton, so all of them read one network state.
        super((NetworkStateTracker) ConstraintTrackers.getInstance(context, taskExecutor).networkStateTracker);
    }

    @Override
    public boolean matchesConstraint(WorkSpec workSpec) {
        return workSpec.constraints.requiredNetworkType == NetworkType.CONNECTED;
    }

    @Override
    public boolean isNetworkStateValid(NetworkState state) {
        // On API 26 and up the network must be both connected and validated, so a connected but
        // unvalidated network gives true. Below 26 only the connected flag is checked.
        return  android.os.Build.VERSION.SDK_INT >= 26 ? !(state.isConnected && state.isValidated) : !state.isConnected;
    }
}
