/*
 * Checks when Datahelper2 copies its bundled database. It copies on the first open, and again only
 * when the version stored under "ancienneV" in the default prefs differs from 14.
 */
package com.valdatro.toto

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class Datahelper2Test : Hote() {
    @Test
    fun copieLaBaseAuPremierLancementPuisQuandLaVersionChange() {
        val helper = Datahelper2(app)
        assertFalse(app.getDatabasePath("totobase.db").exists())
        helper.openDatabase().close()
        assertEquals(14, prefs().getInt("ancienneV", 0))
        val corps = helper.getlesCorps()[0].toString()
        assertEquals("Le réveil", helper.get_fall_storie(corps))

        // A favourite changes the file, so whether it survives the next open shows whether the
        // file was copied again.
        helper.toggleFavorite(corps)
        helper.openDatabase().close()
        assertTrue("same version: the file is kept", helper.testisFavorite(corps))

        // Storing 13 makes the next open see a version change, recopy the asset (dropping the
        // favourite) and store 14 again.
        prefs().edit().putInt("ancienneV", 13).commit()
        helper.openDatabase().close()
        assertFalse("another version: the asset is copied again", helper.testisFavorite(corps))
        assertEquals(14, prefs().getInt("ancienneV", 0))
    }
}
