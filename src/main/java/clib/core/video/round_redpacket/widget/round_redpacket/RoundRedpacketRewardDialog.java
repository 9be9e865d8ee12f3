package clib.core.video.round_redpacket.widget.round_redpacket;

import clib.core.video.round_redpacket.widget.round_redpacket.base_abstract.BaseRoundRedPacketRewardDialog;

/**
 * 转圈红包奖励弹窗（非短剧样式）
 */
public class RoundRedpacketRewardDialog extends BaseRoundRedPacketRewardDialog {
}
