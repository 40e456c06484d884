/*
 * Shows a list of coin faces, drawing the heads or tails image of a skin for each. coins and skin
 * are public and mutable, and the caller that fills coins must notify the adapter itself. skin is
 * copied into each holder when the holder is created, not when it is bound. A changed skin
 * therefore reaches only holders created afterwards, while recycled ones keep the old images.
 */
package app.adapter;

import app.databinding.ItemCoinBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenreza.android.randomgenerator.R;

import app.contacts.Coin;

import kotlin.jvm.internal.Intrinsics;


import java.util.ArrayList;

public final class CoinAdapter extends RecyclerView.Adapter {
    /**
     * Starts empty, so the list shows nothing until faces are added.
     */
    public ArrayList<Coin.Face> coins = new ArrayList<>();
    public CoinSkin skin = CoinSkin.COIN_DEFAULT;

    public static final class CoinViewHolder extends RecyclerView.ViewHolder {
        public final ItemCoinBinding binding;
        public final CoinSkin skin;

        public CoinViewHolder(ItemCoinBinding coinBinding, CoinSkin coinSkin) {
            super(coinBinding.getRoot());
            Intrinsics.checkNotNullParameter(coinSkin, "skin");
            this.binding = coinBinding;
            this.skin = coinSkin;
        }
    }

    /**
     * Pairs a heads drawable resource with a tails one; COIN_DEFAULT is the only skin defined, and
     * the skin field defaults to it.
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
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated unattached, since RecyclerView adds the row itself.
        ItemCoinBinding coinBinding = ItemCoinBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new CoinViewHolder(coinBinding, this.skin);
    }

    @Override
    public int getItemCount() {
        return this.coins.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CoinViewHolder coinViewHolder2 = (CoinViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(coinViewHolder2, "holder");
        Coin.Face face = this.coins.get(position);
        Intrinsics.checkNotNullExpressionValue(face, "coins[position]");
        Coin.Face face2 = face;
        Intrinsics.checkNotNullParameter(face2, "item");
        // Every face other than HEAD is drawn with the tails image.
        if (face2 == Coin.Face.HEAD) {
            coinViewHolder2.binding.imageCoin.setImageResource(coinViewHolder2.skin.getHeadSkin());
        } else {
            coinViewHolder2.binding.imageCoin.setImageResource(coinViewHolder2.skin.getTailSkin());
        }
    }
}
