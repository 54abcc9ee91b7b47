package com.dratemex.console.example;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dratemex.model.MyPatient;
import com.dratemex.model.ShareModel;
import com.dratemex.mvp.plugin.consult.act.ConsultSelectDoctorPluginActivity;

/**
 * The caller's part of a consult share: the patient of the extras "inHosId" or "outPatId" and "name", and the
 * consult page to share ("url", "title", "content"), handed to the share screen.
 */
public class ConsultShare extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        MyPatient patient = new MyPatient();
        patient.setPAT_IN_HOS_ID(in.getStringExtra("inHosId"));
        patient.setOUT_PAT_ID(in.getStringExtra("outPatId"));
        patient.setIN_PAT_NAME(in.getStringExtra("name"));
        ShareModel share = new ShareModel(in.getStringExtra("url"), in.getStringExtra("title"),
                in.getStringExtra("content"), ShareModel.SHARE_INHOS_PAT, ShareModel.SHARE_TYPE_SHARE);
        startActivity(new Intent(this, ConsultSelectDoctorPluginActivity.class)
                .putExtra("myPatient", patient).putExtra("shareModel", share));
        finish();
    }
}
