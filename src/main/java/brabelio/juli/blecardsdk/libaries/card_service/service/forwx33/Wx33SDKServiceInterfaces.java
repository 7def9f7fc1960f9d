package brabelio.juli.blecardsdk.libaries.card_service.service.forwx33;

/**
 *	蜂信wx33 SDK接口
 *
 */
public interface Wx33SDKServiceInterfaces {

}
