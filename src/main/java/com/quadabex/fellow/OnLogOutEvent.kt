package com.quadabex.fellow

//传递退出的状态，是401 或者 退出登录
class OnLogOutEvent (var is401 : Boolean = false)
