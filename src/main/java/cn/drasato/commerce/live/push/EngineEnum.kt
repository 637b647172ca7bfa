/*
 * Lists the push engines; ALIVC is the only one defined.
 */
package cn.drasato.commerce.live.push

enum class EngineEnum {

    /**
     * 阿里
     */
    ALIVC;
}
