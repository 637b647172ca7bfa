/*
 * Checks how RoleStyleRes.resolve maps a role value and a sender uid to a chat style, against a
 * fixed current user. setUp saves the shared RoomBoxConstants.uid and sets it to 100, and tearDown
 * puts the saved value back. So every case compares sender uids with 100, and tests that run later
 * see the uid as it was.
 */
package com.briralin.teacher.ui.chat

import com.common.constants.RoomBoxConstants
import com.common.constants.RoomBoxRole
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

/** How a chat sender's role and uid pick the name colour and tag in the teacher's chat list. */
class RoleStyleResTest {

    /**
     * Holds the uid found before each test, so tearDown can restore the global value.
     */
    private var savedUid = 0L

    @Before
    fun setUp() {
        savedUid = RoomBoxConstants.uid
        RoomBoxConstants.uid = 100L
    }

    @After
    fun tearDown() {
        RoomBoxConstants.uid = savedUid
    }

    @Test
    fun staffShowAsMeOnlyForTheCurrentUserAndAdministratorsNever() {
        assertEquals(RoleStyleRes.TeacherRes, RoleStyleRes.resolve(RoomBoxRole.Teacher.value, 7L))
        assertEquals(RoleStyleRes.MeRes, RoleStyleRes.resolve(RoomBoxRole.Teacher.value, 100L))
        assertEquals(RoleStyleRes.AssistantRes, RoleStyleRes.resolve(RoomBoxRole.Assistant.value, 7L))
        assertEquals(RoleStyleRes.MeRes, RoleStyleRes.resolve(RoomBoxRole.Assistant.value, 100L))
        assertEquals(RoleStyleRes.AdministratorRes, RoleStyleRes.resolve(RoomBoxRole.Administrator.value, 100L))
    }

    @Test
    fun otherRolesAreStudentsUnlessTheUidIsMineOrUnparsed() {
        assertEquals(RoleStyleRes.StudentRes, RoleStyleRes.resolve(RoomBoxRole.Student.value, 7L))
        assertEquals(RoleStyleRes.StudentRes, RoleStyleRes.resolve(RoomBoxRole.Visitor.value, 7L))
        assertEquals(RoleStyleRes.MeRes, RoleStyleRes.resolve(RoomBoxRole.Student.value, 100L))
        // A student sender with uid 0 also resolves to MeRes, so a zero uid counts as the current
        // user's, as the test name puts it for an unparsed uid.
        assertEquals(RoleStyleRes.MeRes, RoleStyleRes.resolve(RoomBoxRole.Student.value, 0L))
        // StudentRes carries no tag image, which shows as a resource id of 0.
        assertEquals(0, RoleStyleRes.StudentRes.tagImgResource)
    }
}
