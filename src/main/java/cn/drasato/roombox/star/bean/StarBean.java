/*
 * Star balance payload: the user's current balance and its change, held as plain int fields with
 * getters and setters.
 */
package cn.drasato.roombox.star.bean;

/**
 * 星星余额：当前余额与本次变化量
 */
public class StarBean {
    private int userBalance;
    private int balanceChange;

    public int getUserBalance() {
        return userBalance;
    }

    public void setUserBalance(int userBalance) {
        this.userBalance = userBalance;
    }

    public int getBalanceChange() {
        return balanceChange;
    }

    public void setBalanceChange(int balanceChange) {
        this.balanceChange = balanceChange;
    }
}
