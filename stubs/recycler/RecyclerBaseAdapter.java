// Replacement of the support library's RecyclerView.Adapter: the members its subclass uses.
package recycler;

import android.database.DataSetObservable;
import android.view.ViewGroup;

public abstract class RecyclerBaseAdapter {

    public final DataSetObservable observable = new DataSetObservable();

    public abstract int getItemCount();

    public abstract ViewHolderBase onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(ViewHolderBase holder, int position);
}
