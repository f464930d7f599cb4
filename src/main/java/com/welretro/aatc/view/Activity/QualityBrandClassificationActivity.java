/*
 * Shows twelve product-category images and, when one is tapped, sends that category's name on to
 * QualityBrandActivity. getContentViewLayoutID names the layout. onInitView sets up the toolbar
 * and attaches a click listener to each image. Every listener follows the same steps: it stores
 * its own view name in the shared classification field, puts that string in a Bundle under the key
 * "classification", and passes the bundle with the destination class to jumpTo.
 */
package com.welretro.aatc.view.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.welretro.resources.R;
import com.welretro.aatc.base.ProjectBaseActivity;

public class QualityBrandClassificationActivity extends ProjectBaseActivity {
    /**
     * The twelve image fields are not private because
     * QualityBrandClassificationActivity_ViewBinding assigns them directly by id, from
     * classification_view_1 to classification_view_12. Making them private would break those
     * assignments.
     */
    @BindView(R.id.classification_view_1)
    protected ImageView riceView;
    @BindView(R.id.classification_view_2)
    protected ImageView vegetableView;
    @BindView(R.id.classification_view_3)
    protected ImageView cornView;
    @BindView(R.id.classification_view_4)
    protected ImageView edibleFungiView;
    @BindView(R.id.classification_view_5)
    protected ImageView waterMelonView;
    @BindView(R.id.classification_view_6)
    protected ImageView muskmelonView;
    @BindView(R.id.classification_view_7)
    protected ImageView grapeView;
    @BindView(R.id.classification_view_8)
    protected ImageView peachView;
    @BindView(R.id.classification_view_9)
    protected ImageView pearView;
    @BindView(R.id.classification_view_10)
    protected ImageView citrusView;
    @BindView(R.id.classification_view_11)
    protected ImageView strawberryView;
    @BindView(R.id.classification_view_12)
    protected ImageView seeFoodView;
    /**
     * Holds the view name of the most recently tapped image. It starts empty, and each listener
     * overwrites it just before copying it into the bundle, so a bundle never carries a value left
     * from an earlier tap.
     */
    private String classification = "";

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_quality_brand_classification;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // Configures the toolbar found under line_title_icon with a fixed title before any click
        // listeners are attached.
        onInitToolbar(R.id.line_title_icon, "优质农产品", true,false);
        // Example: tapping riceView sets classification to "riceView" and builds a Bundle mapping
        // "classification" to "riceView". That bundle is passed to jumpTo with
        // QualityBrandActivity.class. The other eleven listeners differ only in the string, which
        // matches the field name of the tapped view.
        riceView.setOnClickListener(view -> {
            classification = "riceView";
            Bundle bundle = new Bundle();
            bundle.putString("classification", classification);
            jumpTo(QualityBrandActivity.class, bundle);
        });
        vegetableView.setOnClickListener(view -> {
            classification = "vegetableView";
            Bundle bundle = new Bundle();
            bundle.putString("classification", classification);
            jumpTo(QualityBrandActivity.class, bundle);
        });
        cornView.setOnClickListener(view -> {
            classification = "cornView";
            Bundle bundle = new Bundle();
            bundle.putString("classification", classification);
            jumpTo(QualityBrandActivity.class, bundle);
        });
        edibleFungiView.setOnClickListener(view -> {
            classification = "edibleFungiView";
            Bundle bundle = new Bundle();
            bundle.putString("classification", classification);
            jumpTo(QualityBrandActivity.class, bundle);
        });
        waterMelonView.setOnClickListener(view -> {
            classification = "waterMelonView";
            Bundle bundle = new Bundle();
            bundle.putString("classification", classification);
            jumpTo(QualityBrandActivity.class, bundle);
        });
        muskmelonView.setOnClickListener(view -> {
            classification = "muskmelonView";
            Bundle bundle = new Bundle();
            bundle.putString("classification", classification);
            jumpTo(QualityBrandActivity.class, bundle);
        });
        grapeView.setOnClickListener(view -> {
            classification = "grapeView";
            Bundle bundle = new Bundle();
            bundle.putString("classification", classification);
            jumpTo(QualityBrandActivity.class, bundle);
        });
        peachView.setOnClickListener(view -> {
            classification = "peachView";
            Bundle bundle = new Bundle();
            bundle.putString("classification", classification);
            jumpTo(QualityBrandActivity.class, bundle);
        });
        pearView.setOnClickListener(view -> {
            classification = "pearView";
            Bundle bundle = new Bundle();
            bundle.putString("classification", classification);
            jumpTo(QualityBrandActivity.class, bundle);
        });
        citrusView.setOnClickListener(view -> {
            classification = "citrusView";
            Bundle bundle = new Bundle();
            bundle.putString("classification", classification);
            jumpTo(QualityBrandActivity.class, bundle);
        });
        strawberryView.setOnClickListener(view -> {
            classification = "strawberryView";
            Bundle bundle = new Bundle();
            bundle.putString("classification", classification);
            jumpTo(QualityBrandActivity.class, bundle);
        });
        // The string sent is a literal that spells the field name, here "seeFoodView". Renaming a
        // field does not change what the destination receives unless this text is changed too.
        seeFoodView.setOnClickListener(view -> {
            classification = "seeFoodView";
            Bundle bundle = new Bundle();
            bundle.putString("classification", classification);
            jumpTo(QualityBrandActivity.class, bundle);
        });
    }
}
