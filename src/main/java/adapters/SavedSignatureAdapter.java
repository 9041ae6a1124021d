/*
 * Lists the signature files on disk, loading and sorting them once in the constructor so that
 * later binds never touch the folder. After that, only removeSignature and dispose change the
 * list, and neither notifies the adapter, so the caller refreshes the view after either. A row's
 * activated state mirrors the shared selection helper's checked state at bind time.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.quanetia.magtapp.R;
import com.pdftron.pdf.widget.recyclerview.ItemSelectionHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The saved signatures: one file each in {@link #getSignatureFolder}, newest first. A row shows the
 * signature's name and is activated while it is checked in the selection.
 */
public class SavedSignatureAdapter extends RecyclerView.Adapter<SavedSignatureAdapter.ViewHolder> {

    private final ItemSelectionHelper selection;
    private final List<File> signatures = new ArrayList<>();

    public SavedSignatureAdapter(Context context, ItemSelectionHelper selection) {
        this.selection = selection;
        // listFiles with a file filter skips subfolders. It returns null when the folder is
        // missing or cannot be read, and the check below then leaves the list empty.
        File[] files = getSignatureFolder(context).listFiles(File::isFile);
        if (files != null) {
            // Sorted newest first by modification time: a file changed at 2000 ms comes before one
            // changed at 1000 ms.
            Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
            signatures.addAll(Arrays.asList(files));
        }
    }

    public static File getSignatureFolder(Context context) {
        return new File(context.getFilesDir(), "signatures");
    }

    @Nullable
    public File getSignatureFile(int position) {
        // Any position out of range, including RecyclerView's NO_POSITION of -1, yields null
        // instead of throwing.
        return position >= 0 && position < signatures.size() ? signatures.get(position) : null;
    }

    /** Deletes the signature at the position from storage and from the list. */
    public void removeSignature(int position) {
        File file = getSignatureFile(position);
        if (file != null) {
            file.delete();
            // Removing by index moves every later signature's position down by one.
            signatures.remove(position);
        }
    }

    /** Drops the loaded list when the picker goes away. */
    public void dispose() {
        signatures.clear();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_saved_signature, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.name.setText(signatures.get(position).getName());
        holder.itemView.setActivated(selection.isItemChecked(position));
    }

    @Override
    public int getItemCount() {
        return signatures.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.signature_name);
        }
    }
}
