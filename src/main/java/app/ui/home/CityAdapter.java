package app.ui.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CityBaseBinding;
import app.binding.ProgressBinding;

import app.base.BaseViewHolder;

import dev.selmeza.oto.englizya.R;
import dev.selmeza.oto.englizya.model.City;

import java.util.ArrayList;
import java.util.List;

import listeners.CityClickListener;

/**
 * Adapter for a city list in the home bottom sheets.
 *
 * Filtering:
 *   - {@code filteredCities} holds a copy of the full list, made the first time a {@link CityFilter} runs.
 *   - Each {@link CityFilter} publishResults() call replaces the {@code cities} display list.
 */
public final class CityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    /** Callback notified when a city item is clicked. */
    public CityClickListener listener;

    /** Full city list that filtering searches. */
    public ArrayList<City> filteredCities;

    /** Currently displayed (possibly filtered) city list. */
    public List<City> cities;

    public CityAdapter(List<City> cities) {
        this.cities = cities;
    }

    @Override
    public final int getItemCount() {
        return cities.size();
    }

    /**
     * Non-null entries are city rows (1), null entries are progress rows (2).
     */
    @Override
    public final int getItemViewType(int position) {
        return cities.get(position) != null ? 1 : 2;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bind(position);
    }

    @Override
    public final Filter getFilter() {
        return new CityFilter(this);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder;
        if (viewType == 1) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            CityBaseBinding binding = (CityBaseBinding) DataBindingUtil.inflate(inflater, R.layout.city_list_item, parent, false, null);
            holder = new CityViewHolder(binding);
        } else {
            ProgressBinding binding = ProgressBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
            holder = new EmptyViewHolder(binding);
        }
        return holder;
    }

    public final class EmptyViewHolder extends BaseViewHolder {

        public final ProgressBinding binding;

        public EmptyViewHolder(ProgressBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public final void bind(int position) {
            this.binding.executePendingBindings();
        }
    }

    public final class CityViewHolder extends BaseViewHolder implements CityClickListener {
        public final CityBaseBinding binding;

        public CityViewHolder(CityBaseBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }

        @Override
        public final void bind(int position) {
            City city = cities.get(position);
            CityItemClick cityModel = new CityItemClick(city, position, this);
            CityBaseBinding itemBinding = binding;
            itemBinding.setCity(cityModel);
            itemBinding.executePendingBindings();
        }

        @Override
        public final void onCityClick(City city, int position) {
            CityClickListener listener = CityAdapter.this.listener;
            if (listener != null) {
                listener.onCityClick(city, position);
            }
        }
    }
}
