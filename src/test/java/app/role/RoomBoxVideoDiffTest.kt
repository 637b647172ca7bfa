/*
 * Checks RoomBoxVideoDiff's three predicates as a [view, audio, video] triple: a change to one
 * field sets only its own part, a volume change sets none, and a different member or a null on one
 * side sets all three.
 */
package app.role

import org.junit.Assert.assertEquals
import org.junit.Test

/** Which changes of a video wall entry redraw its view, its audio or its video. */
class RoomBoxVideoDiffTest {

    /**
     * Only memberId varies between the entries built here.
     */
    private fun student(memberId: Long = 7L) = RoomBoxVideo("ch1", "g1", memberId, 1, "Ann")

    private fun changes(a: RoomBoxVideo?, b: RoomBoxVideo?) = listOf(
        RoomBoxVideoDiff.isViewChanged(a, b),
        RoomBoxVideoDiff.isAudioChanged(a, b),
        RoomBoxVideoDiff.isVideoChanged(a, b)
    )

    @Test
    fun eachFieldChangesOnlyItsOwnPart() {
        val old = student()
        assertEquals(listOf(false, false, false), changes(old, old.copy(volume = 80)))
        assertEquals(listOf(false, true, false), changes(old, old.copy(muteAudio = true)))
        assertEquals(listOf(false, false, true), changes(old, old.copy(onWall = true)))
        assertEquals(listOf(true, false, false), changes(old, old.copy(star = 3)))
    }

    @Test
    fun anotherMemberOrAMissingEntryChangesEverything() {
        assertEquals(listOf(true, true, true), changes(student(), student(memberId = 8L)))
        assertEquals(listOf(true, true, true), changes(null, student()))
        // Two nulls count as no change at all.
        assertEquals(listOf(false, false, false), changes(null, null))
    }
}
