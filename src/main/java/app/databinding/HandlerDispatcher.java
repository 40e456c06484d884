/*
 * Each constructor fills the shared store and extra fields with different objects and records a
 * kind, and each method casts those fields to the types that one kind put there. The int
 * constructor with 4 builds a name-to-format map from seven d7 formats, plus a d7.c0_2 fallback.
 * dispatch uses that map to route a d7.o_2 node by its q name. The other constructors wrap views,
 * an ad adapter with its listener, or a scope with a string.
 */
package app.databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.ads.mediation.customevent.CustomEventAdapter;

import h7.x3_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class HandlerDispatcher implements f5.a_2, d7.z_2 {
    public final Object store;

    public final Object extra;
    public final int kind;

    /**
     * Casts store to e2.g_2, so it works only on the kind 5 instance. It passes extra as the
     * String argument, along with node, to v, then returns that same scope.
     */
    @Override
    public e2.g_2 a(d7.n_2 node) {
        ((e2.g_2) this.store).v((String) this.extra, node);
        return (e2.g_2) this.store;
    }

    public HandlerDispatcher(e2.g_2 scope, String str) {
        this.kind = 5;
        this.store = scope;
        this.extra = str;
    }

    public HandlerDispatcher(ConstraintLayout constraintLayout, ImageView imageView) {
        this.kind = 1;
        this.store = constraintLayout;
        this.extra = imageView;
    }

    public HandlerDispatcher(CustomEventAdapter customEventAdapter, e5.c_2 listener) {
        this.kind = 2;
        this.store = customEventAdapter;
        this.extra = listener;
    }

    public HandlerDispatcher(ConstraintLayout constraintLayout, RecyclerView recyclerView) {
        this.kind = 0;
        this.store = constraintLayout;
        this.extra = recyclerView;
    }

    /**
     * Each entry of format.a becomes a key through zzb().toString(). When two keys are equal the
     * later registered format wins, because put replaces the value.
     */
    public void register(d7.u_2 format) {
        for (d7.e0_2 e0 : format.a) {

            ((Map) store).put(e0.zzb().toString(), format);
        }
    }

    /**
     * For 4, the seven formats are registered in this order, so a key shared by two of them maps
     * to the later one. Any other id gets an empty ConcurrentHashMap and an AtomicInteger starting
     * at 0.
     */
    public HandlerDispatcher(int id) {
        this.kind = id;
        if (id != 4) {
            this.store = new ConcurrentHashMap<>();
            this.extra = new AtomicInteger(0);
            return;
        }
        this.store = new HashMap<>();
        this.extra = new d7.c0_2();
        register(new d7.t_2());
        register(new d7.v_2());
        register(new d7.w_2());
        register(new d7.y_2());
        register(new d7.a0_2());
        register(new d7.b0_2());
        register(new d7.d0_2());
    }

    /**
     * Casts store, so only kinds 0 and 1, which keep a ConstraintLayout there, can return without
     * a ClassCastException.
     */
    public ConstraintLayout getRootLayout() {
        switch (this.kind) {
            case 0:
                return (ConstraintLayout) this.store;
            default:

                return (ConstraintLayout) this.store;
        }
    }

    /**
     * r.h_2.k runs on the scope first. A d7.o_2 whose q is a map key goes to its registered
     * format, with r as the arguments. An unmatched name falls to the d7.c0_2 in extra, which only
     * the kind 4 instance holds. Any other node is returned unchanged.
     */
    public d7.n_2 dispatch(e2.g_2 scope, d7.n_2 node) {
        r.h_2.k(scope);
        if (node instanceof d7.o_2) {
            d7.o_2 call = (d7.o_2) node;
            ArrayList<d7.n_2> arguments = call.r;
            String tag = call.q;
            return ((Map) this.store).containsKey(tag) ? ((d7.u_2) ((Map) this.store).get(tag)).a(tag, scope, arguments) : ((d7.c0_2) this.extra).a(tag, scope, arguments);
        }
        return node;
    }

    /**
     * Unlike the kind 5 constructor, this one puts the string in store and the owner in extra.
     */
    public HandlerDispatcher(x3_2 owner, String str) {
        this.kind = 6;
        this.extra = owner;
        this.store = str;
    }


}
