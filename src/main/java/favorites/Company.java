package favorites;

import androidx.recyclerview.widget.RecyclerView;

import dev.selmeza.oto.englizya.model.response.Favorite;

/** One row of the favourites list: the favourite trip and the row that shows it. */
public final class Company {
    public final Favorite favorite;
    public final RecyclerView.ViewHolder holder;

    public Company(Favorite favorite, RecyclerView.ViewHolder holder) {
        this.favorite = favorite;
        this.holder = holder;
    }
}
