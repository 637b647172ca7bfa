/* Stand-in for the Tang SDK's helper libraries (AudioUtilityEngine, flow_ctrl, glog, srt; native, not
 * served): TangRtcEngine loads them before libTangSDK, and the class jobs call none of their functions. */
