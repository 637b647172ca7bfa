/*
 * Ten constants naming beauty, filter, face-shape and background-segmentation settings;
 * declaration order sets their ordinals.
 */
package com.briralin.compose.fu;

public enum QueenType {

    IsBeautyOn, BasicBeautyEnable, BasicBeautyType,
    FaceShapeType, FilterType, FilterLevel,
    ThinFaceParam, BigEyeParam, AiSegmentBackground,
    AiSegmentBackgroundId
}
