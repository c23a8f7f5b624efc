/*
 * Inflates fragment_first and, once its view exists, makes button_first run the navigation action
 * through the controller of the NavHostFragment that holds this fragment. Each click fires the
 * action again.
 */
package com.garlevel.gualeactivaapp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Its button follows the navigation-graph action to SecondFragment.
 */
public class FirstFragment extends Fragment {

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // The view is not attached here, since the fragment manager places the returned view into
        // the container.
        return inflater.inflate(R.layout.fragment_first, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        view.findViewById(R.id.button_first).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The action id must exist in the graph for the current destination, or navigate
                // throws.
                NavHostFragment.findNavController(FirstFragment.this)
                        .navigate(R.id.action_FirstFragment_to_SecondFragment);
            }
        });
    }
}
