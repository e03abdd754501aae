// Stand-in for React Native's AsyncStorage database, "RKStorage".
package com.facebook.react.modules.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class ReactDatabaseSupplier extends SQLiteOpenHelper {
  private ReactDatabaseSupplier(Context context) {
    super(context, "RKStorage", null, 1);
  }

  public static ReactDatabaseSupplier getInstance(Context context) {
    // A new helper on each call, whereas React Native's returns one shared instance.
    return new ReactDatabaseSupplier(context);
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    db.execSQL("CREATE TABLE catalystLocalStorage (key TEXT PRIMARY KEY, value TEXT NOT NULL)");
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {}
}
