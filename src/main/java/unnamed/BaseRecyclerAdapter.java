/*
 * Generic list adapter: subclasses give the row layout per view type and build a BaseViewHolder,
 * and the base class inflates rows and calls bindData with each item and its position. data is
 * replaced by setItems, grown by addItems and emptied by clear, each with the matching notify.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * A list adapter over data: subclasses name the row layout and make the holder that binds a row.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerAdapter.BaseViewHolder<T>> {
    /**
     * Starts null, so setItems must run before addItems, clear or any layout pass, since all of
     * them read it.
     */
    public List<T> data;

    public abstract int getItemLayout(int viewType);

    public abstract BaseViewHolder<T> createViewHolder(View view);

    /**
     * The adapter keeps the list given, so later changes to it show after a notify.
     */
    public void setItems(List<T> items) {
        data = items;
        notifyDataSetChanged();
    }

    public void addItems(List<T> items) {
        // start is the old size, so the new rows follow it: 5 items plus 3 new ones notifies
        // positions 5 to 7.
        int start = data.size();
        data.addAll(items);
        notifyItemRangeInserted(start, items.size());
    }

    public void clear() {
        // Empties the list object itself, so a list the caller passed to setItems is emptied too.
        data.clear();
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemLayout receives the view type, so one adapter can use a different layout for each
        // type.
        return createViewHolder(LayoutInflater.from(parent.getContext()).inflate(getItemLayout(viewType), parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder<T> holder, int position) {
        // The position is passed along with the item for holders whose binding depends on the row
        // index.
        holder.bindData(data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public abstract static class BaseViewHolder<T> extends RecyclerView.ViewHolder {
        public BaseViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void bindData(T item, int position);
    }
}
