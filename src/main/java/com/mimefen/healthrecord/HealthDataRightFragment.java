/*
 * Lists the family members stored in Realm and reports the tapped member's id to the host
 * activity. onCreate requires the activity to implement OnInteractionRight. onViewCreated binds a
 * FamilyAdapter to the RecyclerView and starts loader 1. That loader copies every Member row out
 * of Realm on a background thread, and onLoadFinished toggles the empty-state text and pushes the
 * list into the adapter.
 */
package com.mimefen.healthrecord;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.AsyncTaskLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mimefen.continua.databinding.FragmentHealthDataRightBinding;
import com.mimefen.model.Member;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class HealthDataRightFragment extends Fragment implements LoaderManager.LoaderCallbacks<List<Member>> {
  final String TAG = "MemberFragment";

  /**
   * Contract the host activity must meet; onNewMemberSelected receives the memId of the row the
   * user tapped.
   */
  interface OnInteractionRight {
    void onNewMemberSelected(int memId);
    int getMemId();
  }
  private OnInteractionRight onInteractionRight;

  private FragmentHealthDataRightBinding binding;

  public HealthDataRightFragment() {
    // Required empty public constructor
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The cast is taken only when the activity implements the interface; otherwise the check below
    // throws during onCreate, so no other host can use this fragment.
    if (getActivity() instanceof OnInteractionRight)
      onInteractionRight = (OnInteractionRight) getActivity();

    if (onInteractionRight == null)
      throw new IllegalArgumentException("Activity must implement OnInteractionRight");

  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    binding = FragmentHealthDataRightBinding.inflate(getLayoutInflater());
    return binding.getRoot();
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // The adapter is stored in the binding, so onLoadFinished and onLoaderReset reach it through
    // binding.getAdapter().
    binding.setAdapter(new FamilyAdapter(member -> {
      if (onInteractionRight != null) onInteractionRight.onNewMemberSelected(member.getMemId());
    }));

    binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    binding.recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));

    // Id 1 must match the id checked in onCreateLoader and onLoaderReset. initLoader reuses an
    // existing loader with that id instead of creating a new one.
    LoaderManager.getInstance(this).initLoader(1, null, this);
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
  }

  @Override
  public void onDetach() {
    super.onDetach();
  }

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);

  }

  @NonNull
  @Override
  public Loader<List<Member>> onCreateLoader(int id, @Nullable Bundle args) {
    // Only id 1 produces a loader; any other id falls through to return null.
    if (1 == id) return new AsyncTaskLoader<List<Member>>(getContext()) {
      @Override
      protected void onStartLoading() {
        super.onStartLoading();
        // Forcing a load on every start re-reads Realm each time the loader starts, so no result
        // is cached.
        forceLoad();
      }

      @Nullable
      @Override
      public List<Member> loadInBackground() {
        List<Member> list =new ArrayList<>();
        // The Realm instance is opened and closed on the loader's background thread.
        try(Realm mRealm= Realm.getDefaultInstance()){
          mRealm.executeTransaction(realm -> {
            // copyFromRealm returns unmanaged copies, so the list stays usable after the Realm
            // instance is closed at the end of the try block.
            list.addAll(realm.copyFromRealm(realm.where(Member.class).findAll()));
          });
        }
        return list;
      }
    };

    return null;
  }

  @Override
  public void onLoadFinished(@NonNull Loader<List<Member>> loader, List<Member> data) {
    // Both a null result and an empty list show the empty-state text.
    if (data == null || data.isEmpty()) {
      binding.emptyTv.setVisibility(View.VISIBLE);
    } else {
      binding.emptyTv.setVisibility(View.GONE);
    }
    // A null result leaves whatever the adapter already held.
    if (data != null) binding.getAdapter().update(data);
  }

  @Override
  public void onLoaderReset(@NonNull Loader<List<Member>> loader) {
    // Clears the adapter so it holds no rows from a loader that has been reset.
    if (loader.getId() == 1) binding.getAdapter().update(new ArrayList<>());
  }


}
