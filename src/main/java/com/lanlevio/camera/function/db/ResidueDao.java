/*
 * SQLite helper over a single residue table at database version 1. Android runs onCreate only when
 * the database is new: it creates the table and inserts one row per well-formed seed line.
 * queryByPackages opens a fresh helper on each call, keeps rows whose package is not in the given
 * list, maps them to JunkFile and closes the helper afterwards.
 */
package com.lanlevio.camera.function.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lanlevio.camera.model.junk.JunkFile;
import com.lib.common.base.BaseApplication;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Table of known uninstall residue paths (package, path, tag). It ships with the app as
 * assets/residue/residue_paths.txt and is seeded from it when the database is first created.
 */
public class ResidueDao extends SQLiteOpenHelper {
    private static final String TABLE = "residue";
    private static final String SEED_ASSET = "residue/residue_paths.txt";
    /**
     * Kept for opening the seed asset in onCreate, which receives only the database.
     */
    private final Context context;

    private ResidueDao(Context context) {
        // Version 1 with an empty onUpgrade; raising the version would call onUpgrade without
        // reseeding the table.
        super(context, "residue.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (package_name TEXT NOT NULL, path TEXT NOT NULL, tag TEXT)");
        // Each line is "package|path|tag".
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open(SEED_ASSET), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // trim removes surrounding whitespace, including a trailing carriage return, and
                // the split is on a literal pipe; "p|/a|t" gives three parts. Blank lines, and
                // lines with an empty tag (split drops the trailing empty string, leaving two
                // parts), are skipped, and fields past the third are ignored.
                String[] parts = line.trim().split("\\|");
                if (parts.length < 3) {
                    continue;
                }
                ContentValues values = new ContentValues();
                values.put("package_name", parts[0]);
                values.put("path", parts[1]);
                values.put("tag", parts[2]);
                // The table has no key or unique constraint, so duplicate seed lines produce
                // duplicate rows.
                db.insert(TABLE, null, values);
            }
        } catch (IOException e) {
            // The exception propagates out of getReadableDatabase to the caller of
            // queryByPackages.
            throw new IllegalStateException("residue seed missing", e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Residue rows of every package that is not in installedPkgs.
     */
    public static List<JunkFile> queryByPackages(List<String> installedPkgs) {
        // Builds one placeholder per installed package (three packages give "package_name NOT IN
        // (?,?,?)"), so the names are bound as arguments. An empty list gives "NOT IN ()", which
        // SQLite accepts and which matches every row.
        StringBuilder where = new StringBuilder("package_name NOT IN (");
        for (int i = 0; i < installedPkgs.size(); i++) {
            where.append(i == 0 ? "?" : ",?");
        }
        where.append(")");
        List<JunkFile> files = new ArrayList<>();
        // A new helper for each call, closed in finally, so no connection outlives the query.
        ResidueDao dao = new ResidueDao(BaseApplication.getInstance());
        try (Cursor cursor = dao.getReadableDatabase().query(TABLE, new String[]{"package_name", "path", "tag"},
                where.toString(), installedPkgs.toArray(new String[0]), null, null, null)) {
            while (cursor.moveToNext()) {
                // Columns are read by position in the projection order: package, path, tag.
                files.add(new JunkFile(cursor.getString(0), cursor.getString(1), cursor.getString(2)));
            }
        } finally {
            dao.close();
        }
        return files;
    }
}
