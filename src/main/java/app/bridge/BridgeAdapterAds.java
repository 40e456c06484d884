/*
 * Implements four callback interfaces without keeping any state. Most methods only throw. q hands
 * its string to a new h40 and starts it. zza_4 returns a fixed number. The constructor acts only
 * on the value 5.
 */
package app.bridge;

import d7.w4_2;

import j8.l_2;

import y6.fy1;
import y6.h40;
import y6.i40;
import y6.iy1;
import y6.kb1;
import y6.vo1;
import y6.vx1;

/** Mobile Ads SDK callbacks that R8 merged into BridgeAdapter, moved out of the build (see tools/excluded-sources.txt). */
public class BridgeAdapterAds implements i40, kb1, vo1, vx1 {
    /**
     * With 5, the constructor reads the static w4_2.f into a local; any other value does nothing.
     */
    public BridgeAdapterAds(int dummy) {
        switch(dummy) {
            case 5:
                Object hashAlgo = w4_2.f;
                break;
        }
    }

    public void onFrame(l_2 target, float first, float second, float third) {
        throw null;
    }

    @Override
    public void n(fy1 value) {
            throw new UnsupportedOperationException();
    }

    @Override
    public void q(String str) {
        // Each call creates a new h40 and keeps no reference to it.
        new h40(str).start();
    }

    @Override
    public iy1 r(int a, int b) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void w() {
        throw new UnsupportedOperationException();
    }

    @Override
    public Object zza_4() {
        // The int is boxed to an Integer to fit the Object return type.
        return 265;
    }
}
