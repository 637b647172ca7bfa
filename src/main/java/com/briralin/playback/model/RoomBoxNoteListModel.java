/*
 * Holds one page of note data as five mutable fields, each with a plain getter and setter:
 * question, knowledge, external-question and practice-union lists, plus an int total. Nothing here
 * creates the lists, so each getter returns null until its setter has run.
 */
package com.briralin.playback.model;

import java.util.List;

public class RoomBoxNoteListModel {

    private List<RoomBoxQuestionModel> quizList;
    private List<RoomBoxKnowledgeModel> noteList;
    /**
     * Stored on its own; nothing in this class ties it to the size of any list.
     */
    private int total;

    private List<RoomboxExternalQuestionModel> externalQuestionList;

    private List<RoomBoxPracticeUnionModel> practiceUnion;


    public List<RoomBoxQuestionModel> getQuizList() {
        return quizList;
    }

    public void setQuizList(List<RoomBoxQuestionModel> quizList) {
        this.quizList = quizList;
    }

    public List<RoomBoxKnowledgeModel> getNoteList() {
        return noteList;
    }

    public void setNoteList(List<RoomBoxKnowledgeModel> noteList) {
        this.noteList = noteList;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setExternalQuestionList(List<RoomboxExternalQuestionModel> externalQuestionList) {
        this.externalQuestionList = externalQuestionList;
    }

    public List<RoomboxExternalQuestionModel> getExternalQuestionList() {
        return externalQuestionList;
    }

    public List<RoomBoxPracticeUnionModel> getPracticeUnion() {
        return practiceUnion;
    }

    public void setPracticeUnion(List<RoomBoxPracticeUnionModel> practiceUnion) {
        this.practiceUnion = practiceUnion;
    }

}
