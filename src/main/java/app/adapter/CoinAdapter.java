package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenreza.android.randomgenerator.R;

import app.contacts.Coin;

import intrinsics.Checks;

import views.ViewBindingUtilsKt;

import java.util.ArrayList;

/**
 * Shows one coin image per face in coins, using the current skin's head or tail drawable.
 */
public final class CoinAdapter extends RecyclerView.Adapter {
    public ArrayList<Coin.Face> coins = new ArrayList<>();
    /**
     * Each holder keeps the skin it was created with, so changing this later affects only holders
     * created afterwards.
     */
    public CoinSkin skin = CoinSkin.COIN_DEFAULT;

    public static final class CoinViewHolder extends RecyclerView.ViewHolder {
        public final androidx.appcompat.widget.z_2 binding;
        public final CoinSkin skin;

        public CoinViewHolder(androidx.appcompat.widget.z_2 coinBinding, CoinSkin coinSkin) {
            super(coinBinding.d());
            Checks.checkNotNullParameter(coinSkin, "skin");
            this.binding = coinBinding;
            this.skin = coinSkin;
        }
    }

    /**
     * Each skin pairs one head drawable with one tail drawable.
     */
    public enum CoinSkin {
        COIN_DEFAULT(R.drawable.ic_heads, R.drawable.ic_tails);
        
        private final int headSkin;
        private final int tailSkin;

        CoinSkin(int headSkin, int tailSkin) {
            this.headSkin = headSkin;
            this.tailSkin = tailSkin;
        }

        public final int getHeadSkin() {
            return this.headSkin;
        }

        public final int getTailSkin() {
            return this.tailSkin;
        }
    }

    @Override
    public CoinViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Checks.checkNotNullParameter(viewGroup, "parent");
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_coin, viewGroup, false);
        // This is the only required child, and the exception below names it if it is absent.
        int missingId = R.id.image_coin;
        ImageView imageView = (ImageView) ViewBindingUtilsKt.findChildViewById(inflate, R.id.image_coin);
        if (imageView != null) {
            androidx.appcompat.widget.z_2 coinBinding = new androidx.appcompat.widget.z_2((ConstraintLayout) inflate, imageView);
            return new CoinViewHolder(coinBinding, this.skin);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public int getItemCount() {
        return this.coins.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CoinViewHolder coinViewHolder2 = (CoinViewHolder) viewHolder;
        Checks.checkNotNullParameter(coinViewHolder2, "holder");
        Coin.Face face = this.coins.get(position);
        Checks.checkNotNullExpressionValue(face, "coins[position]");
        Coin.Face face2 = face;
        Checks.checkNotNullParameter(face2, "item");
        // Every face other than HEAD shows the tail drawable.
        if (face2 == Coin.Face.HEAD) {
            ((ImageView) coinViewHolder2.binding.s).setImageResource(coinViewHolder2.skin.getHeadSkin());
        } else {
            ((ImageView) coinViewHolder2.binding.s).setImageResource(coinViewHolder2.skin.getTailSkin());
        }
    }
}
