/*
 * Shows a list of feed articles in a RecyclerView, each row bound to an ItemBlogBinding through
 * data binding. Either updateData overload replaces the whole list and redraws every row, and a
 * tap on a row goes to the OnArticleListener given at construction.
 */
package com.mimefen.blog;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prof.rssparser.Article;
import com.mimefen.continua.databinding.ItemBlogBinding;

import java.util.ArrayList;
import java.util.List;

public class ArticleAdapter extends RecyclerView.Adapter<ArticleAdapter.ViewHolder> {
    private final List<Article> articles = new ArrayList<>();
    private final OnArticleListener onArticleListener;

    public interface OnArticleListener {
        void onArticleTouch(Article article);
    }

    public ArticleAdapter(final OnArticleListener listener ){
        onArticleListener = listener;
    }

    /**
     * Clears the backing list and refills it with the given elements, so the list object stays the
     * same instance that getArticleList hands out.
     */
    public void updateData(List<Article> articles) {
        this.articles.clear();
        this.articles.addAll(articles);
        notifyDataSetChanged();
    }

    /**
     * Leaves exactly one article in the list, so a single row is shown afterwards.
     */
    public void updateData(Article articles) {
        this.articles.clear();
        this.articles.add(articles);
        notifyDataSetChanged();
    }

    /**
     * Returns the backing list itself, so changes made through it are not followed by a redraw.
     */
    public List<Article> getArticleList() {
        return this.articles;
    }

    @NonNull
    @Override
    public ArticleAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemBlogBinding itemView = ItemBlogBinding.inflate(LayoutInflater.from(parent.getContext()));
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindWith(articles.get(position), onArticleListener);
    }

    @Override
    public int getItemCount() {
        return articles == null ? 0 : articles.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemBlogBinding binding;

        ViewHolder(ItemBlogBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The click handler reads the article from the binding at click time, so a recycled holder
         * reports its newest article; with a null listener taps do nothing.
         */
        void bindWith(Article article, OnArticleListener onArticleListener) {
            binding.setArticle(article);
            binding.getRoot().
                    setOnClickListener(view -> {
                        if (onArticleListener != null) {
                            onArticleListener.onArticleTouch(binding.getArticle());
                        }});
        }
    }
}
