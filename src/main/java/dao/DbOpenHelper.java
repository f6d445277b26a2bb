/*
 * Opens the greenDAO database through the generated DaoMaster helper that BaseDaoHelper uses.
 */
package dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.garlatro.dao.DaoMaster;

import org.greenrobot.greendao.database.Database;

public class DbOpenHelper extends DaoMaster.OpenHelper {
    private static final String TAG = "greenDAO";
    public DbOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }


    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // Schema upgrades are handed to the parent helper unchanged.
        super.onUpgrade(db, oldVersion, newVersion);
    }
}
