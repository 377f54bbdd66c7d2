package com.sysafen.line.net.api;

import com.sysafen.line.entitys.BTenantWalletBillVO;
import com.sysafen.line.entitys.BTenantWalletPeriodBillVO;
import com.sysafen.line.entitys.BTravelFlightStandardVO;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.BaseListEntity;
import com.sysafen.line.entitys.CommonTravelStandardRuleVO;
import com.sysafen.line.entitys.ContactAddrEntity;
import com.sysafen.line.entitys.CostCenterVO;
import com.sysafen.line.entitys.FlightServiceConfigVO;
import com.sysafen.line.entitys.FlightTravelStandardRuleVO;
import com.sysafen.line.entitys.HotelCityLevelConfigVO;
import com.sysafen.line.entitys.HotelServiceConfigVO;
import com.sysafen.line.entitys.HotelTravelStandardRuleVO;
import com.sysafen.line.entitys.InstancesOrderEntity;
import com.sysafen.line.entitys.InsuranceEntity;
import com.sysafen.line.entitys.InvoiceEntity;
import com.sysafen.line.entitys.InvoiceManageConfigVO;
import com.sysafen.line.entitys.InvoiceTitleVO;
import com.sysafen.line.entitys.MsgReceiveConfigVO;
import com.sysafen.line.entitys.MsgUnreadCountDto;
import com.sysafen.line.entitys.PageResult;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.entitys.PositionListVO;
import com.sysafen.line.entitys.PositionUserVO;
import com.sysafen.line.entitys.RoleListVO;
import com.sysafen.line.entitys.RoleUserVO;
import com.sysafen.line.entitys.SummaryVO;
import com.sysafen.line.entitys.SystemMsgDTO;
import com.sysafen.line.entitys.TenantAuditCommonVO;
import com.sysafen.line.entitys.TenantProjectVO;
import com.sysafen.line.entitys.TenantSettleCompositeVO;
import com.sysafen.line.entitys.TenantWalletPeriodBillVO;
import com.sysafen.line.entitys.TenantWalletVO;
import com.sysafen.line.entitys.TicketOfferEntity;
import com.sysafen.line.entitys.TicketOrderEntity;
import com.sysafen.line.entitys.TrainServiceConfigVO;
import com.sysafen.line.entitys.TrainTravelStandardRuleVO;
import com.sysafen.line.entitys.TravelApplyVO;
import com.sysafen.line.entitys.TravelAuditRecordVO;
import com.sysafen.line.entitys.TravelAuditRuleVO;
import com.sysafen.line.entitys.TravelAuditWholeDetailVO;
import com.sysafen.line.model.business.agency.AgencyListModel;
import com.sysafen.line.model.business.company.CompanyInfoModel;
import com.sysafen.line.model.business.company.DeptListModel;
import com.sysafen.line.model.business.company.WalletConfigModel;
import com.sysafen.line.model.business.employee.BOutsidePersonModel;
import com.sysafen.line.model.business.employee.EmployeeInfoModel;
import com.sysafen.line.model.business.order.OrderFlightDetailModel;
import com.sysafen.line.model.business.order.OrderFlightListModel;
import com.sysafen.line.model.business.order.OrderHotelListModel;
import com.sysafen.line.model.business.report.BReportFeeListModel;
import com.sysafen.line.model.business.report.BReportPersonalModel;
import com.sysafen.line.model.business.report.BReportSummaryModel;
import com.sysafen.line.model.business.report.BSummaryFlightModel;
import com.sysafen.line.model.business.report.BSummaryHotelModel;
import com.sysafen.line.model.business.report.SummaryModel;
import com.sysafen.line.model.flight.CalcChangeModel;
import com.sysafen.line.model.flight.FlightChangeDetailModel;
import com.sysafen.line.model.flight.FlightModel;
import com.sysafen.line.model.flight.PassengersModel;
import com.sysafen.line.model.flight.QuoteModel;
import com.sysafen.line.model.hotel.HotelInvoiceDetailModel;
import com.sysafen.line.model.hotel.HotelInvoiceDetailOrderModel;
import com.sysafen.line.model.hotel.HotelOrderDetailModel;
import com.sysafen.line.model.mine.ApplyInvoiceDetailModel;
import com.sysafen.line.model.mine.ApplyInvoiceRecordV2Model;
import com.sysafen.line.model.mine.ApplyInvoiceV2Model;
import com.sysafen.line.model.mine.PassengerListModel;
import com.sysafen.line.model.train.TrainOrderDto;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

/**
 * Every call returns a Observable wrapping BaseApiEntity, so callers get the reply envelope, not the
 * payload. Calls declared with a raw BaseApiEntity carry no compile-time type for their data, so a
 * caller that reads it has to cast it.
 */
public interface NetBProvider {
    /**
     * 添加公司-账号体系
     *
     * @param param 公司参数
     * @return 返回结果
     */
    Observable<BaseApiEntity> requestCompanyAdd(Map<String, Object> param);

    /**
     * 公司详情-账号体系
     *
     * @return 返回结果
     */
    Observable<BaseApiEntity<CompanyInfoModel>> requestCompanyInfo();

    /**
     * 更新公司详情
     *
     * @param param 参数
     * @return 返回结果
     */
    Observable<BaseApiEntity> requestCompanyEdit(Map<String, Object> param);

    /**
     * swap_token
     *
     * @param param
     * @return
     */
    Observable<BaseApiEntity> requestSwapToken(Map<String, Object> param);

    /**
     * deToken
     *
     * @return
     */
    Observable<BaseApiEntity> requestDeToken();

    /**
     * B端-公司详情编辑
     *
     * @param param
     * @return
     */
    Observable<BaseApiEntity> requestCompanyBankEdit(Map<String, Object> param);

    /**
     * B端-航司协议单合规性说明
     *
     * @return
     */
    Observable<BaseApiEntity> requestBSts();

    /**
     * B端-文件上传 用作编辑公司-上传
     *
     * @param parts
     * @return
     */
    Observable<BaseApiEntity> upLoadFileCompany(List<MultipartBody.Part> parts);

    /**
     * B端-添加联系人
     *
     * @param param params
     * @return 返回结果
     */
    Observable<BaseApiEntity> requestBAddContact(Map<String, Object> param);

    /**
     * B端-编辑联系人信息
     *
     * @param param Map
     * @return 返回结果
     */
    Observable<BaseApiEntity> requestBModifyContact(Map<String, Object> param);

    /**
     * b端-删除收件人地址
     *
     * @param id id
     * @return
     */
    Observable<BaseApiEntity> requestBDelContact(String id);

    /**
     * b端-设置默认收件地址
     *
     * @param id id
     * @return
     */
    Observable<BaseApiEntity> requestBAddress(String id);

    /**
     * B端-修改收件人地址
     *
     * @param id      id
     * @param json    地址信息
     * @return 返回结果
     */
    Observable<BaseApiEntity> requestBUpdateAddress(String json, String id);

    /***
     * b端-获取地址簿
     * @param param param  name /id
     * @return 地址信息
     */
    Observable<BaseApiEntity<List<ContactAddrEntity>>> requestBContacts(Map<String, Object> param);

    /**
     * b端-删除联系人
     *
     * @param params 参数
     * @return
     */
    Observable<BaseApiEntity> requestBDeleteContact(Map<String, Object> params);

    /**
     * B端-员工列表
     *
     * @param param
     * @return
     */
    Observable<BaseApiEntity<BaseListEntity<EmployeeInfoModel>>> requestEmployeeList(Map<String, Object> param);

    /**
     * B端-获取员工信息
     *
     * @param param
     * @return
     */
    Observable<BaseApiEntity<EmployeeInfoModel>> requestEmployeeInfo(Map<String, Object> param);


    /***
     * B端-添加员工
     * @param param 参数
     * @return 返回
     */
    Observable<BaseApiEntity> requestEmployeeAdd(Map<String, Object> param);

    /**
     * b端-更新员工信息
     *
     * @param param 参数
     * @return 返回
     */
    Observable<BaseApiEntity> requestEmployeeEdit(Map<String, Object> param);

    /**
     * B端-删除员工
     *
     * @param param 参数
     * @return 返回
     */
    Observable<BaseApiEntity> requestDeleteEmployee(Map<String, Object> param);

    /***
     * B端-关闭员工
     * @param param 参数
     * @return 返回
     */
    Observable<BaseApiEntity> requestEmployeeClose(Map<String, Object> param);


    /**
     * b端-更新离职时间
     *
     * @param param 参数
     * @return 返回
     */
    Observable<BaseApiEntity> requestEmployeeQuitTime(Map<String, Object> param);

    /**
     * B端-关联部门接口
     *
     * @param param 参数
     * @return 返回
     */
    Observable<BaseApiEntity> requestEmployeeLink(Map<String, Object> param);

    /**
     * B端-更新员工二维码
     *
     * @param param
     * @return
     */
    Observable<BaseApiEntity> requestEmployeeQRCode(Map<String, Object> param);

    /**
     * B端-员工审批接口
     *
     * @param params 参数
     * @return 返回
     */
    Observable<BaseApiEntity> requestEmployeeApproval(Map<String, Object> params, Map<String, Object> body);

    /**
     * 部门列表
     *
     * @return
     */
    Observable<BaseApiEntity<List<DeptListModel>>> requestDeptList(Map<String, Object> param);

    /**
     * 部门列表-包含当前部门id
     *
     * @return
     */
    Observable<BaseApiEntity<List<DeptListModel>>> requestDeptListForId(Map<String, Object> param);

    /**
     * 添加部门
     */
    Observable<BaseApiEntity> requestDeptAdd(Map<String, Object> param);

    /***
     * 修改部门
     * @param param 参数
     * @return 返回结果
     */
    Observable<BaseApiEntity> requestDeptEdit(Map<String, Object> param);

    /***
     * 删除部门
     * @param param 参数
     * @return 返回结果
     */
    Observable<BaseApiEntity> requestDeptDelete(Map<String, Object> param);

    /***
     * 变更部门
     * @param param 参数
     * @return 返回结果
     */
    Observable<BaseApiEntity> requestDeptChange(Map<String, Object> param);

    /***
     * b端代理商-添加
     * @param param 参数
     * @return 返回结果
     */
    Observable<BaseApiEntity> requestAgencyAdd(Map<String, Object> param);

    /***
     * b端代理商-删除
     * @param param 参数
     * @return 返回结果
     */
    Observable<BaseApiEntity> requestAgencyDelete(Map<String, Object> param);

    /***
     * 代理商列表
     * @param params 参数
     * @return 返回
     */
    Observable<BaseApiEntity<BaseListEntity<AgencyListModel>>> requestAgencyList(Map<String, Object> params, Map<String, Object> body);

    /**
     * 代理商 修改
     *
     * @param param 参数
     * @return 返回结果
     */
    Observable<BaseApiEntity> requestAgencyModify(Map<String, Object> param);

    /***
     * 外部人员-添加
     * @param param 参数
     * @return 返回结果
     */
    Observable<BaseApiEntity> requestOutSideAdd(Map<String, Object> param);

    /***
     * 外部人员-删除
     * @param id id
     * @return 返回结果
     */
    Observable<BaseApiEntity> requestOutSideDelete(String id);

    /***
     * 外部人员-详情
     * @param param 参数
     * @return 返回结果
     */
    Observable<BaseApiEntity<EmployeeInfoModel>> requestOutSideDetail(Map<String, Object> param);

    /***
     * 外部人员-修改
     * @param param 参数
     * @return 返回结果
     */
    Observable<BaseApiEntity> requestOutSideEdit(Map<String, Object> param);

    /***
     * 外部人员列表
     * @param param 参数
     * @param paramPage 分页参数
     * @return 返回结果
     */
    Observable<BaseApiEntity<BaseListEntity<BOutsidePersonModel>>> requestOutSideList(Map<String, Object> param, Map<String, Object> paramPage);

    /***
     * B端-协议转预付
     * @return 返回
     */
    Observable<BaseApiEntity> requestAgreementPrepay(String params);

    /**
     * B端-协议转现付
     *
     * @param param 参数
     * @return 返回
     */
    Observable<BaseApiEntity> requestAgreementNowPay(Map<String, Object> param);

    /**
     * 获取支付方式
     *
     * @return 返回集合
     */
    Observable<BaseApiEntity<List<String>>> requestBPayWays();

    /***
     * B端-注销token
     * @return 返回
     */
    Observable<BaseApiEntity> requestBDeToken();

    /**
     * Carries the edit fields in a map whose keys are not checked at compile time. The untyped
     * BaseApiEntity reply means any returned data must be cast by the caller.
     */
    Observable<BaseApiEntity> requestLicenseEdit(Map<String, Object> params);

    /***
     * b端-酒店批量请求
     * @param params params
     * @return 返回
     */
    Observable<BaseApiEntity> requestBHotelBatch(Map<String, Object> params, Map<String, Object> body);

    /**
     * b端-发送邮件
     *
     * @param param 参数
     * @return 返回
     */
    Observable<BaseApiEntity> requestBSendEmail(Map<String, Object> param);

    /**
     * B端-修改提交
     *
     * @param params 参数
     * @param body   参数
     * @return 返回
     */
    Observable<BaseApiEntity<PayOrderEntity>> requestBSubmitChange(Map<String, Object> params, Map<String, Object> body);

    /**
     * 机票 - 航班改签页-改签内容
     *
     * @param params
     * @param json
     * @return
     */
    Observable<BaseApiEntity<CalcChangeModel>> requestBCalcChange(Map<String, Object> params, String json);

    /***
     * b端-计算改后改签报价
     * @param params 参数
     * @return 返回
     */
    Observable<BaseApiEntity<List<QuoteModel>>> requestBChangeQuoteList(Map<String, Object> params, String json);

    /**
     * b端-自愿改签报价
     *
     * @param params
     * @param json
     * @return
     */
    Observable<BaseApiEntity<List<QuoteModel>>> requestBChangeQuoteVoluntaryList(Map<String, Object> params, String json);


    /**
     * b端-构建支付对象
     *
     * @param params
     * @param id
     * @return
     */
    Observable<BaseApiEntity<PayOrderEntity>> requestChangePay(String id, Map<String, Object> params);

    /***
     * b端-退款实体
     * @param json json
     * @return 返回
     */
    Observable<BaseApiEntity<List<TicketOrderEntity>>> requestBBooking(String json);

    /**
     * b端-机票 - 改签申请页
     *
     * @param id 机票id
     * @return 返回实体
     */
    Observable<BaseApiEntity<FlightChangeDetailModel>> requestBChangeBooking(String id);

    /***
     * b-端-提交申请退款
     * @param params 参数
     * @param id 得到orderId
     * @return 返回
     */
    Observable<BaseApiEntity> requestBSubmitRefund(String id, Map<String, Object> params);

    /***
     * b端-申请开票记录-发票详情
     * @param params
     * @return
     */
    Observable<BaseApiEntity<ApplyInvoiceDetailModel>> requestBApplyInvoiceDetail(Map<String, Object> params);

    /***
     * b端-申请开票记录-取消申请
     * @param params
     * @return
     */
    Observable<BaseApiEntity> requestBCancelInvoiceApply(Map<String, Object> params);

    /**
     * b端-申请开票记录-删除开票记录
     *
     * @param id id
     * @return 返回实体
     */
    Observable<BaseApiEntity> requestBDelInvoiceHead(String id);

    /**
     * b端-机票-申请开票记录-编辑
     *
     * @param id     账户id
     * @param params 参数
     * @return 返回实体
     */
    Observable<BaseApiEntity> requestBUpdateInvoiceHead(String id, Map<String, Object> params);

    /***
     * b端-发票抬头详情
     * @param params 参数
     * @return 返回实体
     */
    Observable<BaseApiEntity<List<InvoiceEntity>>> requestBInvoiceHead(Map<String, Object> params);

    /**
     * b端-机票-申请开票记录-抬头添加
     *
     * @param params 参数
     * @return 返回实体
     */
    Observable<BaseApiEntity> requestBNewInvoiceHead(Map<String, Object> params);

    /***
     * 酒店信息添加
     * @param queryParams
     * @return
     */
    Observable<BaseApiEntity<PayOrderEntity>> submitHotelOrder(Map<String, Object> queryParams, Map<String, Object> requestBody);

    /*** b端-获取订单航班信息
     * @param id id
     * @return 返回
     */
    Observable<BaseApiEntity<FlightModel>> requestBOrderFlightInfo(String id);

    /***
     * b端-去支付
     * @param params 参数
     * @param json 参数
     * @return 返回
     */
    Observable<BaseApiEntity<List<TicketOrderEntity>>> requestBBookingOrderId(Map<String, Object> params, String json);

    /***
     * b端 - 再次预定 & 预定
     * @param headerParams
     * @param json
     * @return
     */
    Observable<BaseApiEntity<PayOrderEntity>> requestBBooking(Map<String, Object> headerParams, String json);


    /**
     * 充值 - 生成订单
     *
     * @param params
     * @return
     */
    Observable<BaseApiEntity<PayOrderEntity>> requestWalletOrder(Map<String, Object> params);

    /**
     * B端-取消支付订单
     *
     * @param id id
     * @return 返回
     */
    Observable<BaseApiEntity> requestBCancelPay(String id);

    /***
     * b端 查看所有支付
     * @param orderId 订单Id
     * @return 返回
     */
    Observable<BaseApiEntity<List<String>>> requestPayWays(String orderId, String bizType);

    /** 删除乘机人
     * @param param
     * @return
     */
    Observable<BaseApiEntity> requestBDeletePassenger(Map<String, Object> param);

    /**
     * B端-删除酒店订单
     *
     * @param param 参数
     * @return 返回
     */
    Observable<BaseApiEntity> requestBDeleteHotelOrder(Map<String, Object> param);

    /***
     * B端-航司协议专属-专属差标中心-机票
     * @return 返回
     */
    Observable<BaseApiEntity<List<FlightServiceConfigVO>>> requestFlightServiceConfig();

    /***
     * B端-航司协议专属-专属差标中心-酒店
     * @return 返回
     */
    Observable<BaseApiEntity<HotelServiceConfigVO>> requestHotelServiceConfig();

    /***
     * B端-航司协议专属-专属差标中心-火车票
     * @return 返回
     */
    Observable<BaseApiEntity<TrainServiceConfigVO>> requestTrainServiceConfig();

    /**
     * B端-航司协议专属-专属差标中心
     *
     * @param param serviceType
     * @return
     */
    Observable<BaseApiEntity<String>> updateServiceEnable(Map<String, Object> param);


    /***
     * B端-航司协议专属-专属差标中心-调整订单范围
     *
     * @param params 参数
     * @return 返回
     */
    Observable<BaseApiEntity<String>> updateHotelService(Map<String, Object> params);

    /***
     * B端-航司协议专属-专属差标中心-调整超标可申请理由
     * @param updateOverLimitReason 参数
     * @return 返回
     */
    Observable<BaseApiEntity<String>> updateOverLimitReason(Map<String, Object> updateOverLimitReason);

    /**
     * B端-航司协议专属-专属差标中心-调整开启订单范围
     *
     * @param params 参数
     * @return 返回
     */
    Observable<BaseApiEntity<String>> updateTrainService(Map<String, Object> params);

    /***
     * B端-获取差旅标准数据-机票
     *
     * @return
     */
    Observable<BaseApiEntity<FlightTravelStandardRuleVO>> requestFlightEffectiveRule();

    /**
     * B端-编辑机票差标
     *
     * @param params
     * @return
     */
    Observable<BaseApiEntity<String>> editFlightRule(Map<String, Object> params);

    /**
     * B端-新增机票差标
     *
     * @param params
     * @return
     */
    Observable<BaseApiEntity<String>> saveFlightRule(Map<String, Object> params);

    /**
     * B端-机票差标，查询差标详情
     *
     * @param currentId
     * @return
     */
    Observable<BaseApiEntity<FlightTravelStandardRuleVO>> queryFlightRuleDetail(String currentId);

    /**
     * B端-机票差标，检查姓名是否重复
     *
     * @param params
     * @return
     */
    Observable<BaseApiEntity<String>> duplicateCheck(Map<String, Object> params);

    /**
     * B端-删除机票差标
     *
     * @param currentId
     * @return
     */
    Observable<BaseApiEntity<String>> deleteFlightRule(String currentId);

    /**
     * B端-编辑酒店差标
     *
     * @param params
     * @return
     */
    Observable<BaseApiEntity<String>> editHotelRule(Map<String, Object> params);

    /**
     * B端-新增酒店差标
     *
     * @param params
     * @return
     */
    Observable<BaseApiEntity<String>> saveHotelRule(Map<String, Object> params);

    /**
     * B端-酒店差标，查询差标详情
     *
     * @param currentId
     * @return
     */
    Observable<BaseApiEntity<HotelTravelStandardRuleVO>> queryHotelRuleDetail(String currentId);

    /**
     * B端-删除酒店差标
     *
     * @param currentId
     * @return
     */
    Observable<BaseApiEntity<String>> deleteHotelRule(String currentId);

    /**
     * B端-编辑火车票差标
     *
     * @param params
     * @return
     */
    Observable<BaseApiEntity<String>> editTrainRule(Map<String, Object> params);

    /**
     * B端-新增火车票差标
     *
     * @param params
     * @return
     */
    Observable<BaseApiEntity<String>> saveTrainRule(Map<String, Object> params);

    /**
     * B端-火车票差标，查询差标详情
     *
     * @param currentId
     * @return
     */
    Observable<BaseApiEntity<TrainTravelStandardRuleVO>> queryTrainRuleDetail(String currentId);

    /**
     * B端-删除火车票差标
     *
     * @param currentId
     * @return
     */
    Observable<BaseApiEntity<String>> deleteTrainRule(String currentId);

    /**
     * B端-通用差标，编辑
     *
     * @param params
     * @return
     */
    Observable<BaseApiEntity<String>> editCommonRule(Map<String, Object> params);

    /**
     * B端-通用差标，新增
     *
     * @param params
     * @return
     */
    Observable<BaseApiEntity<String>> saveCommonRule(Map<String, Object> params);

    /**
     * B端-通用差标，删除
     *
     * @param id
     * @return
     */
    Observable<BaseApiEntity<String>> deleteCommonRule(String id);

    /**
     * B端-通用差标，查询详情
     *
     * @param currentId
     * @return
     */
    Observable<BaseApiEntity<CommonTravelStandardRuleVO>> queryCommonRuleDetail(String currentId);

    /**
     * B端-酒店城市专属配置-查询城市列表
     *
     * @return
     */
    Observable<BaseApiEntity<List<HotelCityLevelConfigVO>>> getHotelCityLevel();

    /**
     * B端-酒店城市专属配置-保存
     *
     * @param params
     * @return
     */
    Observable<BaseApiEntity<String>> saveCityLevel(Map<String, Object> params);

    /**
     * B端-酒店城市专属配置-删除
     *
     * @param id
     * @return
     */
    Observable<BaseApiEntity<String>> deleteCityLevel(String id);

    /**
     * B端-常用旅客-新增乘机人
     *
     * @param param params
     * @return 返回data对象
     */
    Observable<BaseApiEntity> requestBAddPassenger(Map<String, Object> param);

    /**
     * B端-机票下单
     *
     * @return
     */
    Observable<BaseApiEntity<PayOrderEntity>> flightOrderBookV3(String payWay, String detail);

    /**
     * W-API-订单列表
     *
     * @param param     参数
     * @param paramPage 参数
     * @return
     */
    Observable<BaseApiEntity<BaseListEntity<OrderFlightListModel>>> requestBFlightOrderList(Map<String, Object> param, Map<String, Object> paramPage);

    /**
     * 出行页-列表
     *
     * @param param 参数
     * @return
     */
    Observable<BaseApiEntity<BaseListEntity<OrderFlightListModel>>> requestTripList(Map<String, Object> param);


    /**
     * w-api-删除订单
     *
     * @param id id
     * @return
     */
    Observable<BaseApiEntity> requestBDeleteOrder(String id);

    /**
     * 取消订单
     *
     * @param orderId id
     * @param reason 原因
     * @return
     */
    Observable<BaseApiEntity<String>> requestCancelOrder(String orderId, String reason);

    /**
     * 保险被选择列表
     *
     * @param bizType 业务类型
     * @param status (1:去程 2:返程)
     * @return 返回
     */
    Observable<BaseApiEntity<List<InsuranceEntity>>> requestBInsurances(String bizType, Integer status);

    /***
     * B端-获取航班选中报价
     * @param id
     * @return
     */
    Observable<BaseApiEntity<List<TicketOfferEntity>>> requestBFlightsQuotes(String id);

    /**
     * b端-获取改签量价报价
     *
     * @param id
     * @return
     */
    Observable<BaseApiEntity<List<QuoteModel>>> requestBFlightsQuotesForOrigin(String id);

    /***
     * b端-退改保险
     * @param id id
     * @param type (type 0:退票保险 1：航变保险)
     * @return 返回
     */
    Observable<BaseApiEntity<List<InsuranceEntity>>> requestInsurances(String id, Integer type);

    /***
     * b端-获取航班乘机人
     * @param id
     * @return
     */
    Observable<BaseApiEntity<List<PassengersModel>>> requestBFlightsPassenger(String id);

    /***
     * b端-获取变更订单
     * @param param 参数
     * @return 返回
     */
    Observable<BaseApiEntity<List<InstancesOrderEntity>>> requestBInstancesOrderDet(Map<String, Object> param);

    /** 酒店订单列表
     * @param param 参数
     * @return
     */
    Observable<BaseApiEntity<BaseListEntity<OrderHotelListModel>>> requestBHotelOrderList(Map<String, Object> param, Map<String, Object> paramPage);

    /***
     * b端申请开票-机票
     * @param param
     * @return
     */
    Observable<BaseApiEntity<List<String>>> requestBApplyInvoice(Map<String, Object> param);

    /***
     * b端酒店开票信息修改
     * @param param
     * @return
     */
    Observable<BaseApiEntity<List<String>>> requestBModifyInvoice(Map<String, Object> param);

    /**
     * B端-酒店申请开票记录
     *
     * @param param 参数
     * @return
     */
    Observable<BaseApiEntity<ApplyInvoiceRecordV2Model>> requestBAllApplyInvoiceRecordList(Map<String, Object> param);

    /***
     * b端-申请开票记录-发票详情
     * @param param
     * @return
     */
    Observable<BaseApiEntity<List<HotelInvoiceDetailOrderModel>>> requestHotelInvoiceDetailOrder(Map<String, Object> param);

    /***
     * b端-机票申请开票记录
     * @param params 参数
     * @return
     */
    Observable<BaseApiEntity<List<ApplyInvoiceV2Model>>> requestBALLApplyInvoiceList(Map<String, Object> params);

    /***
     * b端-常用旅客
     * @param param
     * @return
     */
    Observable<BaseApiEntity<BaseListEntity<PassengerListModel>>> requestBPassengerOrderList(Map<String, Object> param);

    /***
     * b端-常用旅客2
     * @param param
     * @return
     */
    Observable<BaseApiEntity<BaseListEntity<PassengerListModel>>> requestBPassengerListV2(Map<String, Object> param);

    /**
     * w-app 发票详情
     *
     * @param param 参数
     * @return
     */
    Observable<BaseApiEntity<HotelInvoiceDetailModel>> requestBHotelInvoiceDetail(Map<String, Object> param);

    /***
     * 详情
     * @param param 参数
     * @return
     */
    Observable<BaseApiEntity<OrderFlightDetailModel>> requestOrderDetail(Map<String, Object> param);

    /***
     * 详情
     * @param param id
     * @return
     */
    Observable<BaseApiEntity<OrderFlightDetailModel>> requestBOrderDetail(Map<String, Object> param);

    /***
     * b端-orderPay
     * @param id 订单id
     * @return 返回
     */
    Observable<BaseApiEntity<PayOrderEntity>> requestOrderInfo(String id, Map<String, Object> param);

    /**
     * b端-酒店详情
     *
     * @param param 参数
     * @return 返回
     */
    Observable<BaseApiEntity<HotelOrderDetailModel>> requestHotelOrderDetail(Map<String, Object> param);

    /***
     * b端-汇总数据
     * @param param
     * @return
     */
    Observable<BaseApiEntity<SummaryModel>> requestSummary(Map<String, Object> param);

    /**
     * 概要服务
     *
     * @return 返回对象
     */
    Observable<BaseApiEntity<SummaryModel>> requestSummaryIndex();

    /***
     * 已申请列表
     * @return 返回
     */
    Observable<BaseApiEntity<PageResult<TravelApplyVO>>> requestApprovalList(int pageIndex, int pageSize);

    /***
     * 审批历史列表
     *
     * @return 返回对象
     */
    Observable<BaseApiEntity<PageResult<TravelApplyVO>>> requestApprovalHistory(int pageIndex, int pageSize);

    /**
     * 发送审批
     *
     * @param id   单号id
     * @param type : 通过为：A（AGREE） 拒绝 D（refuse）
     * @param msg  msg
     * @return
     */
    Observable<BaseApiEntity<String>> requestAuditOperate(String id, String type, String msg);

    /***
     * b端-申请列表
     * @param page
     * @param pageSize
     * @return
     */
    Observable<BaseApiEntity<PageResult<TravelApplyVO>>> requestApplyList(int page, int pageSize, Map<String, Object> map);

    /**
     * 删除申请单
     *
     * @param id
     * @return
     */
    Observable<BaseApiEntity<String>> deleteApply(String id);

    /**
     * 关闭申请单
     *
     * @param id
     * @return
     */
    Observable<BaseApiEntity<String>> closeApply(String id);

    /**
     * 撤回申请单
     *
     * @param id
     * @return
     */
    Observable<BaseApiEntity<String>> revokeApply(String id);

    /**
     * 获取待办详情
     *
     * @param id
     * @return
     */
    Observable<BaseApiEntity<TravelApplyVO>> queryTravelApplyDetail(String id);

    /**
     * 获取账单日账单详情
     *
     * @return
     */
    Observable<BaseApiEntity<TenantWalletPeriodBillVO>> requestLatestPeriodBill();

    /**
     * 获取我的钱包详情
     *
     * @return
     */
    Observable<BaseApiEntity<TenantWalletVO>> requestTenantWallet(Integer type);

    /**
     * 获取钱包账户
     *
     * @return
     */
    Observable<BaseApiEntity<TenantWalletVO>> requestWalletDetail(Integer id);

    /**
     * 获取本月统计数据
     *
     * @return
     */
    Observable<BaseApiEntity<BigDecimal>> requestMonthConsumeTotal();

    /**
     * 获取流水明细记录
     *
     * @param pageNum
     * @param pageSize
     * @param map
     * @return
     */
    Observable<BaseApiEntity<PageResult<BTenantWalletBillVO>>> requestWalletBillPage(int pageNum, int pageSize, Map<String, Object> map);

    /***
     * 获取流水汇总
     * @param map
     * @return
     */
    Observable<BaseApiEntity<SummaryVO>> requestWalletBillSummary(Map<String, Object> map);

    /***
     * 钱包配置
     * @param map 参数
     * @return
     */
    Observable<BaseApiEntity<List<WalletConfigModel>>> requestWalletConfig(Map<String, Object> map);

    /**
     * 账单日账单列表
     *
     * @param pageIndex
     * @param pageSize
     * @return
     */
    Observable<BaseApiEntity<PageResult<BTenantWalletPeriodBillVO>>> requestWalletPeriodBillList(int pageIndex, int pageSize);

    /***
     * 查询结算配置详情
     * @return
     */
    Observable<BaseApiEntity<TenantSettleCompositeVO>> requestSettleConfigDetail(String tenantId);

    /**
     * 更新-保存
     *
     * @return
     */
    Observable<BaseApiEntity<Object>> updateSettleConfig(Map<String, Object> map);

    /**
     * 更新自付项配置
     *
     * @param map
     * @return
     */
    Observable<BaseApiEntity<Object>> updateSelfPayItemConfig(Map<String, Object> map);

    /**
     * 提交审核-提交信息
     *
     * @param id
     * @return
     */
    Observable<BaseApiEntity<String>> submitAudit(String id);

    /**
     * 火车票订单详情
     *
     * @param map
     * @return
     */
    Observable<BaseApiEntity<TrainOrderDto>> requestTrainOrderDetail(Map<String, Object> map);

    /**
     * 提交申请单
     *
     * @return
     */
    Observable<BaseApiEntity<String>> submitOrderAudit(Map<String, Object> map);

    /**
     * 获取待办事项列表
     *
     * @param pageIndex
     * @param pageSize
     * @return
     */
    Observable<BaseApiEntity<PageResult<TravelApplyVO>>> requestMyTodoAudit(Map<String, Object> search, int pageIndex, int pageSize);

    /**
     * 获取待办事项数量
     *
     * @return
     */
    Observable<BaseApiEntity<Long>> requestWaitApprovalCount();

    /**
     * 导出账单明细
     *
     * @return
     */
    Observable<BaseApiEntity<String>> requestExportAccountDetail(Map<String, Object> paramsMap);

    /**
     * 添加申请单
     *
     * @param map
     * @return
     */
    Observable<BaseApiEntity<String>> saveApply(Map<String, Object> map);

    /**
     * 催办
     *
     * @param id
     * @return
     */
    Observable<BaseApiEntity<String>> remindAudit(String id);

    //==================================================差旅活通 与PC共享同样的API=================================================

    /**
     * 获取消息提醒私有配置
     *
     * @return
     */
    Observable<BaseApiEntity<MsgReceiveConfigVO>> requestMsgConfigDetail();

    /**
     * 最新系统消息
     *
     * @param type 类型
     * @return
     */
    Observable<BaseApiEntity<List<SystemMsgDTO>>> requestLatestMsgList(String type);

    /***
     * 根据类型获取系统消息
     * @param userId 用户id
     * @param msgType 类型
     * @param isRead
     * @param pageNum
     * @param pageSize
     * @return
     */
    Observable<BaseApiEntity<PageResult<SystemMsgDTO>>> requestMsgListByType(String userId, String msgType, Integer isRead, int pageNum, int pageSize);

    /***
     * 获取所有消息
     * @return
     */
    Observable<BaseApiEntity<List<MsgUnreadCountDto>>> requestMessageCountInfo();

    /**
     * 设置单条消息已读
     *
     * @param id
     * @return
     */
    Observable<BaseApiEntity<String>> requestMsgRead(String id);

    /***
     * 点击更新获取更新实体
     * @param paramMap
     * @return
     */
    Observable<BaseApiEntity<String>> updateMsgConfig(Map<String, Object> paramMap);

    /**
     * 查询单条数据
     *
     * @param msgId
     * @return
     */
    Observable<BaseApiEntity<SystemMsgDTO>> requestTypeMsgDetail(String msgId);

    /***
     * B端-报表多选导出
     * @param params 参数
     * @return 返回
     */
    Observable<BaseApiEntity> requestReportExport(Map<String, Object> params);

    /***
     * B端-报表汇总
     * @param params 参数
     * @return 返回
     */
    Observable<BaseApiEntity<BReportSummaryModel>> requestReportSummary(Map<String, Object> params);


    /***
     * B端-报表个人统计列表
     * @param params 参数
     * @return 返回
     */
    Observable<BaseApiEntity<List<BReportPersonalModel>>> requestReportFeePersonalList(Map<String, Object> params);

    /***
     * B端-报表费用统计列表
     * @param params 参数
     * @return 返回
     */
    Observable<BaseApiEntity<BReportFeeListModel>> requestReportFeeList(Map<String, Object> params);

    /**
     * B端-获取费用列表详情
     *
     * @param params 参数
     * @return 返回
     */
    Observable<BaseApiEntity<BReportFeeListModel.FeeItemVOListBean>> requestReportFeeDetail(Map<String, Object> params);

    /***
     * B端-流水列表-航班
     * @param params 参数
     * @return 返回
     */
    Observable<BaseApiEntity<BSummaryFlightModel>> requestFlightSummary(Map<String, Object> params);

    /***
     * B端-流水列表-酒店
     * @param params 参数
     * @return 返回
     */
    Observable<BaseApiEntity<BSummaryHotelModel>> requestHotelSummary(Map<String, Object> params);

    /**
     * 保存订单规则
     * @param payOrderNo 订单号
     * @param ruleJson 规则
     * @return  返回
     */
    Observable<BaseApiEntity> requestSaveOrderRule(String payOrderNo,String ruleJson);

    //==================================================差旅活通 与PC共享同样的API=================================================

    //==================================================差旅共享类 - begin=================================================
    /**
     * 出差标准 - 机票
     * @param param
     * @param pageIndex
     * @param pageSize
     * @return
     */
    Observable<BaseApiEntity<PageResult<BTravelFlightStandardVO>>> getBTravelStandardPageList(Map<String, Object> param, int pageIndex, int pageSize);

    /**
     * 出差标准 - 火车票
     * @param param
     * @param pageIndex
     * @param pageSize
     * @return
     */
    Observable<BaseApiEntity<PageResult<TrainTravelStandardRuleVO>>> getBTravelStandardPageListTrain(Map<String, Object> param, int pageIndex, int pageSize);


    /**
     * 出差标准 - 酒店
     * @param param
     * @param pageIndex
     * @param pageSize
     * @return
     */
    Observable<BaseApiEntity<PageResult<HotelTravelStandardRuleVO>>> getBTravelStandardPageListHotel(Map<String, Object> param, int pageIndex, int pageSize);


    /**
     * 出差标准 - 通用差标
     * @param param
     * @param pageIndex
     * @param pageSize
     * @return
     */
    Observable<BaseApiEntity<PageResult<CommonTravelStandardRuleVO>>> getBTravelStandardPageListCommon(Map<String, Object> param, int pageIndex, int pageSize);

    //==================================================差旅共享类 - end=================================================

    //==================================================公共配置类 - begin =================================================
    /**
     * 查询发票配置详情
     *
     * @return
     */
    Observable<BaseApiEntity<InvoiceManageConfigVO>> requestInvoiceConfigDetail();

    /**
     * 修改发票配置
     *
     * @return
     */
    Observable<BaseApiEntity<String>> updateInvoiceConfig(Map<String, Object> map);

    /**
     * 抬头列表
     *
     * @return
     */
    Observable<BaseApiEntity<List<InvoiceTitleVO>>> requestInvoiceTitleList(Map<String, Object> map);

    /**
     * 编辑开票抬头
     *
     * @return
     */
    Observable<BaseApiEntity<String>> editInvoiceTitle(String id, Map<String, Object> map);

    /**
     * 删除发票抬头
     *
     * @return
     */
    Observable<BaseApiEntity<String>> deleteInvoiceTitle(String id);

    /**
     * 新增开票抬头
     *
     * @return
     */
    Observable<BaseApiEntity<String>> saveInvoiceTitle(Map<String, Object> map);

    //==================================================公共配置类 - end =================================================

    //==================================================审批列表 - begin =================================================
    /**
     * 查询我的审批规则
     *
     * @return
     */
    Observable<BaseApiEntity<TravelAuditRuleVO>> requestTravelAuditRuleMine();

    /**
     * 查询审核规则详情
     *
     * @param id
     * @return
     */
    Observable<BaseApiEntity<TravelAuditRuleVO>> queryTravelAuditRuleDetail(String id);

    /**
     * 编辑审核规则
     *
     * @param map
     * @return
     */
    Observable<BaseApiEntity<String>> editTravelAuditRule(Map<String, Object> map);

    /**
     * 新增审核规则
     *
     * @param map
     * @return
     */
    Observable<BaseApiEntity<String>> saveTravelAuditRule(Map<String, Object> map);

    /**
     * 删除审核规则
     *
     * @param id
     * @return
     */
    Observable<BaseApiEntity<String>> deleteTravelAuditRule(String id);

    /**
     * 审核规则列表
     *
     * @return
     */
    Observable<BaseApiEntity<PageResult<TravelAuditRuleVO>>> requestAuditRuleList(int pageIndex, int pageSize);

    /**
     * 查询审批通用配置
     *
     * @return
     */
    Observable<BaseApiEntity<TenantAuditCommonVO>> requestAuditCommonConfig(String id);

    /**
     * 保存审批通用规则
     *
     * @return
     */
    Observable<BaseApiEntity<String>> editAuditCommonConfig(Map<String, Object> map);

    /**
     * 申请审批全链路追踪
     *
     * @return
     */
    Observable<BaseApiEntity<TravelAuditWholeDetailVO>> getAuditWholeDetail(String id);

    /**
     * 获取申请单审批详情
     *
     * @return
     */
    Observable<BaseApiEntity<List<TravelAuditRecordVO>>> getAuditRecordList(String id);
    //==================================================审批列表 - end =================================================

    //==================================================项目 - begin =================================================
    /**
     * 查询项目详情
     *
     * @return
     */
    Observable<BaseApiEntity<TenantProjectVO>> queryTenantProjectDetail(String id);

    /**
     * 项目删除
     *
     * @return
     */
    Observable<BaseApiEntity<String>> deleteTenantProject(String id);

    /**
     * 项目列表
     *
     * @return
     */
    Observable<BaseApiEntity<PageResult<TenantProjectVO>>> requestTenantProjectList(int pageIndex, int pageSize);

    /**
     * 新增项目
     *
     * @return
     */
    Observable<BaseApiEntity<String>> saveTenantProject(Map<String, Object> map);

    /**
     * 项目分页数据
     *
     * @return
     */
    Observable<BaseApiEntity<PageResult<TenantProjectVO>>> requestTenantProjectPage(int pageIndex, int pageSize);
    //==================================================项目 - end =================================================

    //==================================================费用中心 - begin =================================================
    /**
     * 费用中心数据
     *
     * @return
     */
    Observable<BaseApiEntity<PageResult<CostCenterVO>>> requestCostCenterList(int pageIndex, int pageSize);

    /**
     * 新增费用中心
     *
     * @return
     */
    Observable<BaseApiEntity<String>> saveCostCenter(Map<String, Object> map);

    /**
     * 编辑费用
     *
     * @return
     */
    Observable<BaseApiEntity<String>> editCostCenter(Map<String, Object> map);

    /**
     * 查询费用详情
     *
     * @return
     */
    Observable<BaseApiEntity<CostCenterVO>> queryCostCenterDetail(String id);

    /**
     * 删除费用中心
     *
     * @return
     */
    Observable<BaseApiEntity<String>> deleteCostCenter(String id);


    /**
     * 获得列表
     *
     * @return
     */
    Observable<BaseApiEntity<PageResult<CostCenterVO>>> requestCostCenterPage(int pageIndex, int pageSize);
    //==================================================费用中心 - end =================================================

    //==================================================角色列表 - begin =================================================
    /**
     * 角色列表
     *
     * @return
     */
    Observable<BaseApiEntity<PageResult<RoleListVO>>> queryRoleList(Map<String, Object> map, int pageIndex, int pageSize);

    /**
     * 为角色指派成员
     *
     * @return
     */
    Observable<BaseApiEntity<String>> assignRoleUserAdd(Map<String, Object> map);

    /**
     * 解除角色成员 单个
     *
     * @return
     */
    Observable<BaseApiEntity<String>> assignRoleUserDelete(Map<String, Object> map);

    /**
     * 查询角色下所有员工
     *
     * @return
     */
    Observable<BaseApiEntity<PageResult<RoleUserVO>>> requestRoleUserList(Map<String, Object> queryParams, Map<String, Object> requestBody);
    //==================================================角色列表 - end =================================================

    //==================================================职位 - begin =================================================
    /**
     * 职位列表
     *
     * @param queryParams 参数1
     * @param requestBody 参数2
     * @return 参数返回
     */
    Observable<BaseApiEntity<PageResult<PositionListVO>>> requestPositionList(Map<String, Object> queryParams, Map<String, Object> requestBody);

    /**
     * 新增职位
     *
     * @param map 参数
     * @return 返回参数
     */
    Observable<BaseApiEntity<String>> addPosition(Map<String, Object> map);

    /**
     * 查询指定职位下的成员列表
     *
     * @param queryParams 参数1
     * @param requestBody 参数2
     * @return 参数返回
     */
    Observable<BaseApiEntity<PageResult<PositionUserVO>>> requestPositionUserList(Map<String, Object> queryParams, Map<String, Object> requestBody);

    /**
     * 分配职位成员 - 新增分配
     *
     * @param map 参数
     * @return 参数返回
     */
    Observable<BaseApiEntity<String>> assignPositionUserAdd(Map<String, Object> map);

    /**
     * 分配职位成员 - 解除分配
     *
     * @param map 参数
     * @return 参数返回
     */
    Observable<BaseApiEntity<String>> assignPositionUserDelete(Map<String, Object> map);
    //==================================================职位 - end =================================================

}
