// Stand-in for the list adapter library.
package e.b.a.a.a;

import android.view.*;

import androidx.recyclerview.widget.RecyclerView;

import e.b.a.a.a.f.d_2;

import java.util.List;

public abstract class b<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    private final int layoutResId;
    private final List<T> data;
    private d_2 listener;

    public b(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data;
    }

    protected abstract void convert(VH holder, T item);

    public void a0(d_2 listener) {
        this.listener = listener;
    }

    @SuppressWarnings("unchecked")
    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return (VH) new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        convert(holder, data.get(position));
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.a(this, v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
