/*
 * Shows drawable resource ids in a RecyclerView. The type string chooses the row layout and the
 * click action. Each row's ImageView shows its resource id, and a tap sends that id to
 * EditingActivity.setSuit only when type is "suit".
 */
package com.sellevan.smartmansuit.suitphotoeditor.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sellevan.smartmansuit.suitphotoeditor.R;
import com.sellevan.smartmansuit.suitphotoeditor.activities.EditingActivity;

import java.util.List;

public class SelectDesignAdapter extends RecyclerView.Adapter<SelectDesignAdapter.viewHolder> {

    Context context;
    List<Integer> designList;
    /**
     * Compared with "suit" and "background" when rows are created and clicked; any other value
     * matches neither branch.
     */
    String type;

    public SelectDesignAdapter(Context context, List<Integer> designList, String type) {
        this.context = context;
        this.designList = designList;
        this.type = type;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        // If type matches neither string, view stays null and is passed to the holder as is.
        if (type.equals("suit")) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_layout_select_suit, parent, false);
        } else if (type.equals("background")) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_layout_select_background, parent, false);
        }
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {

        // Each list entry is a drawable resource id, given straight to setImageResource.
        holder.imageView.setImageResource(designList.get(position));

        // A tap only has an effect when type is "suit". For "background" the listener body does
        // nothing.
        holder.itemView.setOnClickListener(view -> {
            if (type.equals("suit")) {
                EditingActivity.editingActivity.setSuit(designList.get(position));
            }else if (type.equals("background")) {

            }
        });
    }

    @Override
    public int getItemCount() {
        return designList.size();
    }

    public class viewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public viewHolder(@NonNull View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.image_rcy_editing);
        }
    }
}
