package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.zenreza.android.randomgenerator.R;
import com.zenreza.android.randomgenerator.view.RouletteColorTheme;

/**
 * View binding of item_roulette_color_theme.
 */
public final class ColorThemeItemBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ConstraintLayout root;

  public RouletteColorTheme rouletteColorTheme;

  public TextView textRandom;

  public ColorThemeItemBinding(ConstraintLayout rootView, RouletteColorTheme rouletteColorTheme, TextView textRandom) {
    this.rootView = rootView;
    this.root = rootView;
    this.rouletteColorTheme = rouletteColorTheme;
    this.textRandom = textRandom;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
