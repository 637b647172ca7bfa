package com.common.constants

enum class RoomBoxRole(val value: Int) {
    Teacher(1),
    Assistant(2),
    Student(3),
    Visitor(4),
    Administrator(5);


    companion object {
        /**
         * Unknown codes fall back to Student instead of failing, so a bad value cannot be told
         * apart from a real student.
         */
        fun getRole(role: Int): RoomBoxRole {
            return when (role) {
                1 -> Teacher
                2 -> Assistant
                3 -> Student
                4 -> Visitor
                5 -> Administrator
                else -> Student
            }
        }
    }
}
