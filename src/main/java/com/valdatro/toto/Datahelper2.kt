/*
 * SQLite access to a prebuilt database shipped in assets under DBNAME, with a table hikam holding
 * titre, corps and favor columns, and the games' tables enigmes, motdepasse, types and synonymes.
 * openDatabase copies the asset into the app's database directory
 * on first run, or when the version stored in default shared preferences differs from version. It
 * must run before the query methods, which open the file read-write without creating it. Each
 * query method opens the shared mDatabase handle, reads through a cursor and closes it, so no
 * connection stays open between calls. Titles and bodies come back in descending id order, so
 * parallel lists line up index by index.
 */
package com.valdatro.toto

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.os.Environment
import android.preference.PreferenceManager
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * The onCreate and onUpgrade callbacks stay empty because the schema comes from the copied file.
 */
class Datahelper2(private val context: Context) : SQLiteOpenHelper(context, DBNAME, null, version) {
    /**
     * closeConnection closes this handle but keeps the reference; isOpen is then false, so the next
     * openConnection opens a fresh one.
     */
    private var mDatabase: SQLiteDatabase? = null

    val DBLOCATION = Environment.getDataDirectory().toString()+"/data/com.valdatro.qissas/databases/"

    override fun onCreate(db: SQLiteDatabase) {
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    /**
     * Returns early if already open; without the CREATE flag, opening fails with SQLiteException
     * if openDatabase has not yet copied the file.
     */
    fun openConnection() {
        val dbPath = context.getDatabasePath(DBNAME).path
        if (mDatabase != null && mDatabase!!.isOpen) {
            return
        }
        mDatabase = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READWRITE)
    }

    fun closeConnection() {
        if (mDatabase != null) {
            mDatabase!!.close()
        }
    }

    fun getlesCorpsFav(): ArrayList<*> {
        val list = ArrayList<String>()
        openConnection()
        // Newest first by id, the same order as lesTitresFav, so index i of both lists refers to
        // the same row.
        val res = mDatabase!!.rawQuery("select * from hikam  where favor=1 order by id DESC", null)
        res.moveToFirst()
        // On an empty result moveToFirst leaves the cursor after the last row, so the loop never
        // runs and an empty list is returned.
        while (!res.isAfterLast) {
            list.add(res.getString(res.getColumnIndex("corps")))
            res.moveToNext()
        }
        res.close()
        closeConnection()
        return list
    }

    fun lesTitresFav(): ArrayList<*> {
        val list = ArrayList<String>()
        openConnection()
        val res = mDatabase!!.rawQuery("select * from hikam where favor=1 order by id DESC ", null)
        res.moveToFirst()
        while (!res.isAfterLast) {
            list.add(res.getString(res.getColumnIndex("titre")))
            res.moveToNext()
        }
        res.close()
        closeConnection()
        return list
    }

    fun getlesCorps(): ArrayList<*> {
        val list = ArrayList<String>()
        openConnection()
        val res = mDatabase!!.rawQuery("select * from hikam order by id DESC", null)
        res.moveToFirst()
        while (!res.isAfterLast) {
            list.add(res.getString(res.getColumnIndex("corps")))
            res.moveToNext()
        }
        res.close()
        closeConnection()
        return list
    }

    fun lesTitres(): ArrayList<*> {
        val list = ArrayList<String>()
        openConnection()
        val res = mDatabase!!.rawQuery("select * from hikam order by id DESC", null)
        res.moveToFirst()
        while (!res.isAfterLast) {
            list.add(res.getString(res.getColumnIndex("titre")))
            res.moveToNext()
        }
        res.close()
        closeConnection()
        return list
    }

    fun testisFavorite(corps: String): Boolean {
        var fav = false
        openConnection()
        // LIKE in SQLite ignores ASCII case; only the first matching row's flag is read.
        val res = mDatabase!!.rawQuery("select * from hikam where corps like ? ", arrayOf(corps))
        res.moveToFirst()
        val favorie = res.getInt(res.getColumnIndex("favor"))
        if (favorie == 1) {
            fav = true
        }
        res.close()
        closeConnection()
        return fav
    }

    // Toggles the favourite flag of the matching entry
    fun toggleFavorite(corps: String) {
        openConnection()
        val res = mDatabase!!.rawQuery("select * from hikam where corps like ? ", arrayOf(corps))
        res.moveToFirst()
        val favorie = res.getInt(res.getColumnIndex("favor"))
        // The flag is read through mDatabase but written through the helper's writableDatabase, a
        // separate connection to the same file, closed once written; 0 becomes 1, 1 becomes 0,
        // and any other value is left unchanged.
        val db = this.writableDatabase
        val contentev = ContentValues()
        if (favorie == 0) {
            contentev.put("favor", 1)
            db.update("hikam", contentev, "corps=?", arrayOf(corps))
        }
        if (favorie == 1) {
            contentev.put("favor", 0)
            db.update("hikam", contentev, "corps = ?", arrayOf(corps))
        }
        res.close()
        db.close()
        closeConnection()
    }

    fun get_fall_storie(titre: String): String {
        openConnection()
        // The parameter is matched against corps, and the titre of the first matching row is
        // returned.
        val res = mDatabase!!.rawQuery("select * from hikam where corps like ? ", arrayOf(titre))
        res.moveToFirst()
        val full_storie = res.getString(res.getColumnIndex("titre"))
        res.close()
        closeConnection()
        return full_storie
    }

    // The games' levels: one item per riddle, password word or synonyms set, so the games know
    // where they end.
    fun numbrequestion(): ArrayList<*> = lesIds("enigmes")

    fun gettoutmdp(): ArrayList<*> = lesIds("motdepasse")

    fun gettout(): ArrayList<*> = lesIds("types")

    fun question(id: Int): String = champ("enigmes", "question", id)

    fun lettres(id: Int): String = champ("enigmes", "lettres", id)

    fun reponse(id: Int): String = champ("enigmes", "reponse", id)

    fun points(id: Int): Int = champ("enigmes", "points", id).toInt()

    fun getmotdp(id: Int): String = champ("motdepasse", "mot", id)

    fun getindic1(id: Int): String = champ("motdepasse", "indice1", id)

    fun getindic2(id: Int): String = champ("motdepasse", "indice2", id)

    fun getindic3(id: Int): String = champ("motdepasse", "indice3", id)

    fun getlettremdp(id: Int): String = champ("motdepasse", "lettres", id)

    // A synonyms set (type) gives its title and the order string that places its pieces on the
    // buttons; each of its questions gives the word shown, the answer and its pieces.
    fun lestyps(type: Int): String = champ("types", "typ", type)

    fun lesordes(type: Int): String = champ("types", "ordre", type)

    fun getlesmotar(id: Int): String = champ("synonymes", "motar", id)

    fun lesmofr(id: Int): String = champ("synonymes", "mofr", id)

    fun lesnombre(id: Int): Int = champ("synonymes", "nombre", id).toInt()

    fun lespro1(id: Int): String = champ("synonymes", "pro1", id)

    fun lespro2(id: Int): String = champ("synonymes", "pro2", id)

    fun lespro3(id: Int): String = champ("synonymes", "pro3", id)

    fun lespro4(id: Int): String = champ("synonymes", "pro4", id)

    fun lespro5(id: Int): String = champ("synonymes", "pro5", id)

    // Animates a question row of the synonyms game when its answer is found
    fun annnima(ligne: View) {
        ligne.startAnimation(AnimationUtils.loadAnimation(context, R.anim.stb))
    }

    // Fades a question row in as a set starts
    fun annnima2(ligne: View) {
        ligne.startAnimation(AnimationUtils.loadAnimation(context, android.R.anim.fade_in))
    }

    private fun lesIds(table: String): ArrayList<*> {
        val list = ArrayList<Int>()
        openConnection()
        val res = mDatabase!!.rawQuery("select id from $table order by id", null)
        res.moveToFirst()
        while (!res.isAfterLast) {
            list.add(res.getInt(0))
            res.moveToNext()
        }
        res.close()
        closeConnection()
        return list
    }

    private fun champ(table: String, colonne: String, id: Int): String {
        openConnection()
        val res = mDatabase!!.rawQuery("select $colonne from $table where id = ?", arrayOf(id.toString()))
        res.moveToFirst()
        val valeur = res.getString(0)
        res.close()
        closeConnection()
        return valeur
    }

    // Copies the bundled database from the assets when missing or when the stored version differs
    fun openDatabase(): SQLiteDatabase {
        val dbFile = context.getDatabasePath(DBNAME)
        val prefs = PreferenceManager.getDefaultSharedPreferences(this.context)
        // Defaults to 1 when nothing is stored. With version 14 and a stored 13, the old file is
        // deleted, the missing-file branch recopies it and stores 14. On a fresh install the
        // default 1 differs from 14 and the delete finds nothing.
        val dbVersion = prefs.getInt("ancienneV", 1)
        if (dbVersion != version) {
            context.deleteDatabase(DBNAME)
        }
        if (!dbFile.exists()) {
            try {

                // Opening and closing here creates the databases directory and an empty file, so
                // FileOutputStream has a parent directory; the copy then overwrites the file.
                val checkDB = context.openOrCreateDatabase(DBNAME, Context.MODE_PRIVATE, null)
                checkDB?.close()
                copyDatabase(dbFile)
                val editor = prefs.edit()
                editor.putInt("ancienneV", version)
                // Stored only once the copy is done; if the copy throws, the next launch finds the
                // version unchanged, deletes the partial file and copies again.
                editor.commit()
            } catch (e: IOException) {
                throw RuntimeException("Error creating source database", e)
            }

        }
        // Returns a new connection, separate from mDatabase, that the caller must close.
        return SQLiteDatabase.openDatabase(dbFile.path, null, SQLiteDatabase.OPEN_READWRITE)
    }

    @SuppressLint("WrongConstant")
    @Throws(IOException::class)
    private fun copyDatabase(dbFile: File) {
        val input = context.assets.open(DBNAME)
        val fileOutputStream = FileOutputStream(dbFile)
        // Copies in 1024-byte chunks; read returns -1 at end of stream, which ends the loop.
        val buffer = ByteArray(1024)
        var length = input.read(buffer)
        while (length > 0) {
            fileOutputStream.write(buffer, 0, length)
            Log.d("#DB", "writing>>")
            length = input.read(buffer)
        }
        fileOutputStream.flush()
        fileOutputStream.close()
        input.close()
        Log.d("#DB", "completed..")
    }

    companion object {

        /**
         * The private setters keep name and version fixed outside the class; raising version
         * forces a fresh copy on the next openDatabase.
         */
        var DBNAME = "totobase.db"
            private set
        var version = 14
            private set
    }
}
