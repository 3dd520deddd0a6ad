package com.sellevan.smartmansuit.suitphotoeditor.activities;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sellevan.smartmansuit.suitphotoeditor.R;
import com.sellevan.smartmansuit.suitphotoeditor.Server.ResponseDesign;
import com.sellevan.smartmansuit.suitphotoeditor.Server.RetrofitClient;
import com.sellevan.smartmansuit.suitphotoeditor.adapters.BackgroundAdapter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Background catalogue from the design server. BackgroundAdapter applies a pick according to
 * Constents.actionForBackground.
 */
public class BackgroundActivity extends AppCompatActivity {

    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_background);

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        findViewById(R.id.img_back_press).setOnClickListener(view -> onBackPressed());
        recyclerView = findViewById(R.id.rcy_background);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        RetrofitClient.getInstance().getApi().getBackgrounds().enqueue(new Callback<ResponseDesign>() {
            @Override
            public void onResponse(Call<ResponseDesign> call, Response<ResponseDesign> response) {
                // error responses carry no body
                if (response.body() == null) {
                    Toast.makeText(BackgroundActivity.this, "Communication server error", Toast.LENGTH_SHORT).show();
                    return;
                }
                recyclerView.setAdapter(new BackgroundAdapter(BackgroundActivity.this, response.body().getDesignList()));
            }

            @Override
            public void onFailure(Call<ResponseDesign> call, Throwable t) {
                Toast.makeText(BackgroundActivity.this, "Communication server error", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
