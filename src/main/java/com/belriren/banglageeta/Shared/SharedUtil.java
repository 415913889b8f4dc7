/*
 * Wraps the app's default SharedPreferences for the rest of the code, reading and writing plain
 * string values and storing a list of string-to-string maps as one JSON array string under a
 * label. The two readers use the application context. The two writers take a caller's context, and
 * both write with apply(). Lists saved with saveVerseList are read back with loadVerseList under
 * the same label.
 */
package com.belriren.banglageeta.Shared;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SharedUtil extends Application {

    /**
     * Returns "" for a key never saved, so callers that compare against "1" treat a missing key as
     * off.
     */
    public String getPreference(String strKey) {
        SharedPreferences mSharedPreference= PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        String strPreferenceValue= mSharedPreference.getString(strKey,"");
        return strPreferenceValue;
    }

    public void savePreference (String strValue, String strKey, Context context){
        SharedPreferences mSharedPreference= PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor=mSharedPreference.edit();
        editor.putString(strKey, strValue);
        editor.apply();
    }

    public void saveVerseList (ArrayList<HashMap<String, String>> verse_list, String label, Context context){

        SharedPreferences mSharedPreference= PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor=mSharedPreference.edit();

        // Each HashMap becomes one JSON object, so a one-entry list is stored as text such as
        // [{"chapter":"0","sloka":"0"}].
        JSONArray jsonArray = new JSONArray(verse_list);

        String json_string = jsonArray.toString();

        editor.putString(label, json_string);
        editor.apply();

    }

    public ArrayList<HashMap<String, String>> loadVerseList(String label){
        SharedPreferences mSharedPreference = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        // The "[]" default makes a label that was never saved parse as an empty array instead of
        // throwing.
        String json_string = mSharedPreference.getString(label, "[]");
        ArrayList<HashMap<String, String>> verse_list = new ArrayList<>();

        try {
            JSONArray jsonArray = new JSONArray(json_string);

            for (int i=0;i<jsonArray.length();i++) {
                // Each element is re-parsed from its text, and values go through toString(), so
                // any number stored in the JSON comes back as a String in the map.
                JSONObject jsonObject = new JSONObject(jsonArray.get(i).toString());
                Iterator<?> keys = jsonObject.keys();
                HashMap<String, String> map = new HashMap<>();
                while (keys.hasNext()) {
                    String key = (String) keys.next();
                    String value = jsonObject.get(key).toString();
                    map.put(key, value);
                }
                verse_list.add(map);
            }
        } catch (JSONException e) {
            Log.e("ArrayList sharedUtil", "while parsing", e);
        }

        // Never null. A label never saved gives an empty list. If parsing fails, this holds the
        // entries parsed before the error, or is empty.
        return verse_list;

    }

}
