package com.sellevan.smartmansuit.suitphotoeditor.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sellevan.smartmansuit.suitphotoeditor.R;
import com.sellevan.smartmansuit.suitphotoeditor.Server.ResponseDesign;
import com.sellevan.smartmansuit.suitphotoeditor.Server.RetrofitClient;
import com.sellevan.smartmansuit.suitphotoeditor.adapters.MoreDesignAdapter;
import com.sellevan.smartmansuit.suitphotoeditor.model.DesignModelClass;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads suit designs from the server. Pull-to-refresh reloads the list, and an empty result shows
 * a "not found" text.
 */
public class OnlineSuitFragment extends Fragment {
    RecyclerView recyclerView;
    ProgressDialog progressDialog;
    SwipeRefreshLayout refreshLayout;
    TextView tvEmpty;


    public OnlineSuitFragment() {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view= inflater.inflate(R.layout.fragment_online_suit, container, false);

        refreshLayout=view.findViewById(R.id.refresh_suit);
        recyclerView=view.findViewById(R.id.rcy_online_suit);
        tvEmpty=view.findViewById(R.id.tv_not_found);

        progressDialog=new ProgressDialog(getContext());
        progressDialog.setTitle("Loading...");
        progressDialog.setCanceledOnTouchOutside(false);
        // The dialog cannot be dismissed by the user. Only the response or failure callbacks, or
        // the view's end, close it.
        progressDialog.setCancelable(false);


        refreshLayout.setOnRefreshListener(() -> {
            // The swipe spinner stops at once, because the progress dialog shows the loading state
            // instead.
            refreshLayout.setRefreshing(false);
            getSuits();
        });

        getSuits();
        return view;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A request still running must not leave the dialog on the closed screen.
        progressDialog.dismiss();
    }

    private void getSuits() {
        // Every path in both callbacks below must dismiss this dialog, or it stays up.
        progressDialog.show();

        Call<ResponseDesign> call = RetrofitClient
                .getInstance()
                .getApi()
                .getSuitList();


        // Retrofit runs the request in the background and delivers these callbacks on the main
        // thread on Android, so views can be touched here. A fragment that has left its activity
        // in the meantime (rotation, back, the offline tab) ignores them.
        call.enqueue(new Callback<ResponseDesign>() {
            @Override
            public void onResponse(Call<ResponseDesign> call, Response<ResponseDesign> response) {
                if (!isAdded()) {
                    return;
                }
                ResponseDesign responseDesign = response.body();
                // error responses carry no body
                if (responseDesign == null) {
                    progressDialog.dismiss();
                    Toast.makeText(getContext(),"Communication server error",Toast.LENGTH_SHORT).show();
                    return;
                }
                List<DesignModelClass> designModelClassList = responseDesign.getDesignList();

                // The layout manager and adapter are rebuilt on each response, replacing any
                // earlier list.
                GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1);
                layoutManager.setOrientation(GridLayoutManager.VERTICAL);
                recyclerView.setLayoutManager(layoutManager);

                MoreDesignAdapter adapter=new MoreDesignAdapter(getContext(),designModelClassList,"suit");


                recyclerView.setAdapter(adapter);

                progressDialog.dismiss();

                // An empty list hides the RecyclerView and shows tvEmpty in its place.
                if(designModelClassList.size()>0){
                    tvEmpty.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);


                }
                else {
                    recyclerView.setVisibility(View.GONE);
                    tvEmpty.setVisibility(View.VISIBLE);
                }


            }

            @Override
            public void onFailure(Call<ResponseDesign> call, Throwable t) {
                if (!isAdded()) {
                    return;
                }
                progressDialog.dismiss();
                // Some failures carry no message, and Log rejects a null one.
                Log.e("SuitChecker: ", String.valueOf(t.getMessage()));
                Toast.makeText(getContext(),"Communication server error",Toast.LENGTH_SHORT).show();

            }
        });
    }

}
