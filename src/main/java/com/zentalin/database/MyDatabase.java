/*
 * Reads disease categories and their treatments from a prebuilt SQLite database that
 * SQLiteAssetHelper supplies from the app's assets. The constructor opens a readable handle once
 * and keeps it in db. Each query method builds its SQL into qrySelect, copies every cursor row
 * into a fresh list of string maps keyed by the column constants, then calls close() in finally.
 * Values are prefixed with "", so a null column becomes the text "null".
 */
package com.zentalin.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class MyDatabase extends SQLiteAssetHelper {

	/**
	 * Passed to SQLiteAssetHelper as the schema version of the bundled database.
	 */
	private static final int DATABASE_VERSION = 1;
	public static final String DATABASE_NAME = "PainsTreatmentHindi";

	public static final String TABLE_DISEASE = "tbl_disease";
	public static final String TABLE_TREATMENTS = "tbl_questions";

	public static final String KEY_DID = "cat_id";
	public static final String KEY_DNAME = "category_name";

	public static final String KEY_TID = "ques_id";
	public static final String KEY_TNAME = "question";
	public static final String KEY_TDescription = "answer";

	/**
	 * Shared field that each query call reassigns, so a returned list is the same object this
	 * field holds until the next call replaces it.
	 */
	ArrayList<HashMap<String, String>> arrayList;

	SQLiteDatabase db;
	String qrySelect;

	public MyDatabase(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
		db = getReadableDatabase();
	}

	public ArrayList<HashMap<String, String>> get_All_Categories() {

		try {

			qrySelect = "SELECT * FROM " + TABLE_DISEASE;
			arrayList = new ArrayList<HashMap<String, String>>();

			Cursor cursor = db.rawQuery(qrySelect, null);
			if (cursor != null) {
				cursor.moveToFirst();
				while (!cursor.isAfterLast()) {
					HashMap<String, String> hashMap = new HashMap<String, String>();
					// Columns are read by position: index 0 becomes KEY_DID and index 1 becomes
					// KEY_DNAME, so the table's column order must match.
					hashMap.put(KEY_DID, "" + cursor.getString(0));
					hashMap.put(KEY_DNAME, "" + cursor.getString(1));
					arrayList.add(hashMap);
					cursor.moveToNext();
				}
			}
			cursor.close();
		} catch (SQLiteException e) {
			e.printStackTrace();
		} finally {
			close();
		}
		System.out.println(" disease arrayList=" + arrayList);
		return arrayList;
	}

	public ArrayList<HashMap<String, String>> get_All_Treatments(String cat_id) {
		try {
			qrySelect = "SELECT * FROM " + TABLE_TREATMENTS + " where "
					+ KEY_TID + "=?";

			arrayList = new ArrayList<HashMap<String, String>>();

			// The id is bound as a ? parameter rather than concatenated into the SQL text.
			Cursor cursor = db.rawQuery(qrySelect, new String[] { cat_id });
			if (cursor != null) {
				cursor.moveToFirst();
				while (!cursor.isAfterLast()) {
					HashMap<String, String> hashMap = new HashMap<String, String>();
					hashMap.put(KEY_TID, "" + cursor.getString(0));
					hashMap.put(KEY_TNAME, "" + cursor.getString(1));
					hashMap.put(KEY_TDescription, "" + cursor.getString(2));
					arrayList.add(hashMap);
					cursor.moveToNext();
				}
			}
			cursor.close();
		} catch (SQLiteException e) {
			e.printStackTrace();
		} finally {
			close();
		}
		System.out.println("treatment arrayList=" + arrayList);
		return arrayList;
	}
}
