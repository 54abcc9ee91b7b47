/*
 * Sends a form POST with the logged-in user's ids and a caller-supplied parameter string, showing
 * an optional dialog while the request runs, and parses response text as a JSON list of patients.
 * Both response callbacks write the body into one static field shared by every call.
 */
package com.dratemex.im.util;

import android.app.Dialog;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dratemex.im.model.MyPatient;

import httpclient.AsyncHttpClient;
import httpclient.RequestParams;
import httpclient.TextHttpResponseHandler;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;

public class RequestInterfUtil {

	
	static String result =  "";

	public static String getDadaByJson(String interf, String RequestParam, final Dialog dialog) {

		RequestParams params = new RequestParams();
		params.add("UserID", IGlobalVar.LOGINUSER.getUserId());
		params.add("HospitalId", IGlobalVar.LOGINUSER.getHospitalId());
		params.add("NurseID", "");
		params.add("RequestParam", RequestParam);
		AsyncHttpClient client = new AsyncHttpClient();
		
		client.post(interf, params, new TextHttpResponseHandler() {

			@Override
			public void onStart() {
				if(dialog!=null){
					dialog.show();
				}
			}
			
			@Override
			public void onSuccess(int statusCode, Header[] headers,
					String responseString) {
				if(dialog!=null){
					dialog.dismiss();
				}
				// Success and failure both store the body, so result holds whichever response
				// finished last across all callers.
				result = responseString;

			}

			@Override
			public void onFailure(int statusCode, Header[] headers,
					String responseString, Throwable throwable) {
				
				
				if(dialog!=null){
					dialog.dismiss();
				}
				result = responseString;
			}
		});
		return result;
	}

	public static List<MyPatient> getPatientList(String interf,
			String RequestParam, final Dialog dialog) {
		Gson gson = new Gson();
		String json = getDadaByJson(interf, RequestParam, dialog);
		ArrayList<MyPatient> patients = new ArrayList<MyPatient>();
		try {
			// Gson returns null rather than throwing for null or empty text, so the method then
			// returns null instead of the empty list; malformed JSON is caught and leaves the
			// empty list.
			patients = gson.fromJson(json, new TypeToken<ArrayList<MyPatient>>() {
			}.getType());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return patients;

	}

	
}
