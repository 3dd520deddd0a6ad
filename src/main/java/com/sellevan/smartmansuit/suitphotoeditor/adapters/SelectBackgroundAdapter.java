/*
 * Shows a list of design items as a RecyclerView. Each row loads its design image string through
 * GlideUtils, with a progress bar shown during the load. Tapping a row passes that same string to
 * the static EditingActivity instance through setBackground.
 */
package com.sellevan.smartmansuit.suitphotoeditor.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sellevan.smartmansuit.suitphotoeditor.GlideUtils;
import com.sellevan.smartmansuit.suitphotoeditor.R;
import com.sellevan.smartmansuit.suitphotoeditor.activities.EditingActivity;
import com.sellevan.smartmansuit.suitphotoeditor.model.DesignModelClass;

import java.util.List;

public class SelectBackgroundAdapter extends RecyclerView.Adapter<SelectBackgroundAdapter.viewHolder> {

    Context context;
    /**
     * This list is read by index on every bind and click, so its size must stay in step with any
     * change the adapter is notified of.
     */
    List<DesignModelClass> designList;

    public SelectBackgroundAdapter(Context context, List<DesignModelClass> designList) {
        this.context = context;
        this.designList = designList;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_layout_selected_background, parent, false);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {

        // The same getDesignImage value feeds both the thumbnail and the background that is set on
        // click.
        GlideUtils.loadImageWithProgress(context, holder.imageBackground, designList.get(position).getDesignImage(), holder.progressBar);
        // The lambda captures position at bind time. If items move without the row being rebound,
        // a tap reads whatever entry now sits at the old index.
        holder.itemView.setOnClickListener(view -> {
            // This reads a static field, so EditingActivity.editingActivity must be set before any
            // row is tapped, or the call throws NullPointerException.
            EditingActivity.editingActivity.setBackground(designList.get(position).getDesignImage());
        });
    }

    @Override
    public int getItemCount() {
        return designList.size();
    }

    public class viewHolder extends RecyclerView.ViewHolder {
        ImageView imageBackground;
        ProgressBar progressBar;
        public viewHolder(@NonNull View itemView) {
            super(itemView);

            imageBackground = itemView.findViewById(R.id.image_rcy_editing);
            progressBar = itemView.findViewById(R.id.progressbar_rcy);

        }
    }
}
