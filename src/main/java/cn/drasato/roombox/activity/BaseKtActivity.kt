package cn.drasato.roombox.activity

import androidx.appcompat.app.AppCompatActivity

/**
 * 应用所有页面的基类
 */
open class BaseKtActivity : AppCompatActivity()
