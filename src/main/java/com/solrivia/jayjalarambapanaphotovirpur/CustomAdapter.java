/*
 * Binds a list of Custom_Item to RecyclerView cells. onCreateViewHolder inflates the custom_item
 * layout and keeps its image view in a ViewHolder. onBindViewHolder then hands the item's
 * getImages() value to Glide, which loads it into that view. getItemCount reads the list each time
 * it is called, so the list must not change unless the adapter is notified.
 */
package com.solrivia.jayjalarambapanaphotovirpur;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * The grid's adapter: one cell per Custom_Item, in list order, each loading the item's URL with
 * Glide. The cell shows the placeholder until the image has come.
 */
public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {
    private List<Custom_Item> list;
    private Context context;

    public CustomAdapter(List<Custom_Item> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the inflated root its layout params, while
        // RecyclerView attaches the cell itself.
        return new ViewHolder(LayoutInflater.from(this.context).inflate(R.layout.custom_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Glide ties the request to the context's lifecycle. Calling into() on a recycled holder's
        // view replaces that view's earlier request.
        Glide.with(this.context).load(this.list.get(position).getImages()).placeholder(R.drawable.placeholder).into(holder.image);
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;

        ViewHolder(View view) {
            super(view);
            // The view is looked up once per holder, so binding does not repeat findViewById.
            this.image = view.findViewById(R.id.image);
        }
    }
}
