/*
 * Copies one AsyncStorage entry, stored under the key persist:root, out of an older scoped SQLite
 * database into the React Native AsyncStorage database, then deletes the old file. The migrate
 * method stores the context and the derived database name in static fields, and every helper reads
 * them, so migrate must run before any helper. The steps run in a fixed order: existence check,
 * read, write, delete. Any failed step returns early and leaves the old database in place.
 */
package au.gov.beltavex.health.checkin;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.facebook.react.modules.storage.ReactDatabaseSupplier;

import java.io.File;
import java.net.URLEncoder;

public class StorageMigration {
  private static String databaseName;
  private static Context appContext;

  private static boolean databaseExists(){
    File db = appContext.getDatabasePath(databaseName);
    if (db.exists()) {
      return true;
    } else {
      return false;
    }
  }

  private static Boolean deleteOldDatabase(){
    return appContext.deleteDatabase(databaseName);
  }

  private static String getDatabaseName(){
    String expScopeId = getExperienceId();
    String name = "";
    // An empty name is how migrate learns to stop, since it checks the length rather than null.
    if (expScopeId == null || expScopeId.length() == 0) {
      Log.v("expo_storage_migration", "No Experience ID. Exiting migration...");
      return name;
    }
    try {
      // catalystLocalStorage (SQLite) stores the JSON data of AsyncStorage
      name = "RKStorage-scoped-experience-" + URLEncoder.encode(expScopeId,"UTF-8");
    } catch (Exception e){
      Log.e("expo_storage_migration","Could not get Expo database name");
    }
    return name;
  }

  private static String readOldData(){
    String oldData = "";
    SQLiteDatabase db = null;
    Cursor cursor = null;
    try{
      String dbPath = appContext.getDatabasePath(databaseName).getPath();
      db =  SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READONLY);
      cursor = db.query("catalystLocalStorage",new String[] {"value"},"key = ?", new String[] {"persist:root"},null,null,null);
      // If no row matches, oldData stays empty, and migrate treats that the same as a read error.
      if(cursor!=null && cursor.moveToFirst()){
        oldData = cursor.getString(cursor.getColumnIndex("value"));
      }
    } catch (Exception e) {
      Log.e("expo_storage_migration","Get old data error: "+e.getMessage());
    } finally {
      if (cursor != null) { cursor.close(); }
      if (db != null) { db.close(); }
    }
    return oldData;
  }

  public static void migrate(Context _context){
    StorageMigration.appContext = _context;
    // Database name is derived from the experience ID
    StorageMigration.databaseName = getDatabaseName();
    // A missing experience ID or an encoding failure both end up here as an empty name.
    if (StorageMigration.databaseName.length() == 0) { return; }

    // 1. Check if migration has already taken place
    if (!databaseExists()) {
      Log.v("expo_storage_migration", "Expo AsyncStorage was previously migrated. Exiting migration...");
      return;
    }

    // 2. Read old data
    String oldData = readOldData();
    if (oldData.length() == 0) {
      Log.v("expo_storage_migration", "Could not get old data. Exiting migration...");
      return;
    }

    // 3. Transfer data to the React Native AsyncStorage database
    if (!writeData(oldData)) {
      Log.v("expo_storage_migration", "Could not write data. Exiting migration...");
      return;
    }

    // 4. Delete old database
    if (!deleteOldDatabase()) {
      Log.v("expo_storage_migration", "Could not delete old database. Exiting migration...");
      return;
    }
    Log.v("expo_storage_migration", "Migration done!");
  }

  private static boolean writeData(String _data){
    SQLiteDatabase db = null;
    boolean written = false;
    try {
      db = ReactDatabaseSupplier.getInstance(appContext).getReadableDatabase();
      Cursor cursor = db.query("catalystLocalStorage",new String[] {"value"},"key = ?", new String[] {"persist:root"},null,null,null);
      // Checking first chooses between update and insert, so the entry is never added twice.
      boolean itemExists = cursor.getCount() != 0;
      cursor.close();
      ContentValues cv=new ContentValues();
      cv.put("key","persist:root");
      cv.put("value",_data);
      if (itemExists){
        Log.v("expo_storage_migration", "Entry already exists, ready for update...");
        // An update counts as written only if at least one row changed, while an insert fails when
        // it returns -1.
        written = db.update("catalystLocalStorage",cv,"key = ?",new String[]{"persist:root"}) > 0;
      } else {
        Log.v("expo_storage_migration", "Entry does not exists, ready for insertion...");
        written = db.insert("catalystLocalStorage",null,cv) != -1;
      }
    } catch (Exception e) {
      Log.e("expo_storage_migration","Populate error: "+e.getMessage());
    } finally {
      if (db != null) { db.close(); }
    }
    return written;
  }

  private static String getExperienceId(){
    return "@example-dev/check-in-cbr";
  }
}
