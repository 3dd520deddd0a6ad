/*
 * Lists the 22 bundled suit drawables in a single-column vertical RecyclerView through
 * SuitAdapter. onCreateView inflates the layout and binds the RecyclerView, and only then calls
 * getSuits. getSuits needs recyclerView already assigned: it builds the list of drawable ids, sets
 * the layout manager and attaches the adapter. The list is built again each time the view is
 * created.
 */
package com.sellevan.smartmansuit.suitphotoeditor.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellevan.smartmansuit.suitphotoeditor.R;
import com.sellevan.smartmansuit.suitphotoeditor.adapters.SuitAdapter;

import java.util.ArrayList;
import java.util.List;

public class OfflineSuitFragment extends Fragment {
    RecyclerView recyclerView;

    public OfflineSuitFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.fragment_offline_suit, container, false);
        recyclerView=view.findViewById(R.id.rcy_offline_suit);
        getSuits();
        return view;

    }

    private void getSuits() {
        // The order of the adds is the order shown on screen: suit1 first, suit22 last.
        List<Integer> suitList=new ArrayList<>();

        suitList.add(R.drawable.suit1);
        suitList.add(R.drawable.suit2);
        suitList.add(R.drawable.suit3);
        suitList.add(R.drawable.suit4);
        suitList.add(R.drawable.suit5);
        suitList.add(R.drawable.suit6);
        suitList.add(R.drawable.suit7);
        suitList.add(R.drawable.suit8);
        suitList.add(R.drawable.suit9);
        suitList.add(R.drawable.suit10);
        suitList.add(R.drawable.suit11);
        suitList.add(R.drawable.suit12);
        suitList.add(R.drawable.suit13);
        suitList.add(R.drawable.suit14);
        suitList.add(R.drawable.suit15);
        suitList.add(R.drawable.suit16);
        suitList.add(R.drawable.suit17);
        suitList.add(R.drawable.suit18);
        suitList.add(R.drawable.suit19);
        suitList.add(R.drawable.suit20);
        suitList.add(R.drawable.suit21);
        suitList.add(R.drawable.suit22);

        // A span count of 1 makes the grid a plain one-column vertical list.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        // The adapter gets the fragment's context, which is set while the view is being created.
        SuitAdapter adapter=new SuitAdapter(getContext(),suitList);
        recyclerView.setAdapter(adapter);
    }




}
