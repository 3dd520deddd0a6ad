/*
 * Binds each drawable id in the given list to a sticker_item row. A tap on a row passes that same
 * id to addStickerView on the static EditingActivity.editingActivity, so that field must refer to
 * a live editor while this list is shown. The adapter keeps the caller's list object itself, so
 * changes to it show only after the RecyclerView notify calls.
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

/**
 * Lists sticker drawable resource ids. A tap adds the sticker to the shared EditingActivity.
 */
public class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.viewHolder> {

    Context context;
    List<Integer> designList;

    public StickerAdapter(Context context, List<Integer> designList) {
        this.context = context;
        this.designList = designList;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sticker_item, parent, false);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {

        holder.imageView.setImageResource(designList.get(position));

        holder.itemView.setOnClickListener(view -> {
            EditingActivity.editingActivity.addStickerView(designList.get(position));
        });
    }

    @Override
    public int getItemCount() {
        return designList.size();
    }

    public class viewHolder extends RecyclerView.ViewHolder {
        /**
         * It is looked up once per holder, so binding only swaps the image.
         */
        ImageView imageView;

        public viewHolder(@NonNull View itemView) {
            super(itemView);

            imageView = itemView.findViewById(R.id.sticker_img);
        }
    }
}
