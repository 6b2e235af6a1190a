/*
 * Registers the employer-side screens with the router: each entry ties one route string to the
 * activity class that opens for it. All keys share one scheme and the employers host segment.
 * Three of these classes are listed again, by class, in EmployersModuleTargetInterceptors. Map.put
 * replaces any earlier value for an equal key, so if two tables register the same string, only the
 * last one to run keeps its class.
 */
package com.chenenyu.router;

import com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Activity.Employers_IssuePublic_Activity;
import com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Activity.Employers_Act_DemandType_View;
import com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Activity.Employers_DemandClassification_Activity;
import com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Activity.Employers_DemandClassificationChild_Activity;
import com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Activity.Employers_IssueSingleReward_Activity;
import com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Activity.Employers_IssueMultipleReward_Activity;
import com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Activity.Employers_IssueDirectHire_Activity;
import com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Activity.Employers_PublishRequirementTender_Activity;
import com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Activity.Employers_PublishRequirementEmploy_Activity;
import com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Activity.Employers_PublishRequirementReckonByThePiece_Activity;
import com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Activity.Employers_ValueAddedService_Activity;
import com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Activity.Employers_MainActivity;
import com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Activity.Empolyers_Select_City_Activity;
import com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Activity.Employers_ScanCodeResult_Activity;
import com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Activity.Employers_Search_Activity;
import com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Activity.Employers_ServiceDetail_Activity;
import com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Activity.Employers_StoreDetail_Activity;
import com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Activity.Employers_StoreService_Activity;
import com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Activity.Employers_CaseDisplayDetail_Activity;
import com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Activity.Employers_DemandDetails_Activity;
import com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Activity.Employers_Act_DemandDetails_ManuscriptDetails;
import com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Activity.Employers_Act_ReportContribution;
import com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Activity.Employers_EvaluateProvider_Activity;
import com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Activity.Employers_AdditionalComment_Activity;
import com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Activity.Employers_AcceptanceSafePay_Activity;
import com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Activity.Employers_ByStagesPay_Activity;
import com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Activity.Employers_DemandDescribeSupplement_Activity;
import com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Activity.Employers_DemandModify_Activity;
import com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Activity.Employers_PriceMarkupDelay_Activity;
import com.teltarex.crowdsourcing.employersModule.MVP.View.Implement.Activity.Employers_PriceMarkupDelayMultiple_Activity;

import java.util.Map;

/**
 * Router information table.
 */
public class EmployersModuleRouteTable implements RouteTable {
    /**
     * Fills the map it is given and returns nothing. It neither reads nor clears existing entries,
     * so it can run on a map that other tables have already filled. Thirty routes are added, one
     * per put.
     */
    @Override
    public void handle(Map<String, Class<?>> table) {
        // Keys are compared as exact strings, so a caller must match both spelling and letter
        // case. Most paths start lower case, but a few below start with a capital letter and must
        // be used that way.
        table.put("crowdsourcingRoute://employers/mainActivity", Employers_MainActivity.class);
        table.put("crowdsourcingRoute://employers/selectCityActivity", Empolyers_Select_City_Activity.class);
        table.put("crowdsourcingRoute://employers/scanCodeResultActivity", Employers_ScanCodeResult_Activity.class);
        table.put("crowdsourcingRoute://employers/searchActivity", Employers_Search_Activity.class);
        table.put("crowdsourcingRoute://employers/serviceDetailActivity", Employers_ServiceDetail_Activity.class);
        table.put("crowdsourcingRoute://employers/storeDetailActivity", Employers_StoreDetail_Activity.class);
        table.put("crowdsourcingRoute://employers/storeServiceActivity", Employers_StoreService_Activity.class);
        table.put("crowdsourcingRoute://employers/caseDisplayDetailActivity", Employers_CaseDisplayDetail_Activity.class);
        // This screen, the demand type screen below and the demand details screen are the three
        // classes that EmployersModuleTargetInterceptors attaches an interceptor to, so a change
        // to their classes or routes has to be kept in step with that table.
        table.put("crowdsourcingRoute://employers/issuePublicActivity", Employers_IssuePublic_Activity.class);
        // The key ends in Activity while the class name ends in _View; the map only stores the
        // class, so a key does not have to follow its class name.
        table.put("crowdsourcingRoute://employers/demandTypeActivity", Employers_Act_DemandType_View.class);
        table.put("crowdsourcingRoute://employers/demandClassificationActivity", Employers_DemandClassification_Activity.class);
        table.put("crowdsourcingRoute://employers/demandClassificationChildActivity", Employers_DemandClassificationChild_Activity.class);
        table.put("crowdsourcingRoute://employers/issueSingleRewardActivity", Employers_IssueSingleReward_Activity.class);
        table.put("crowdsourcingRoute://employers/issueMultipleRewardActivity", Employers_IssueMultipleReward_Activity.class);
        table.put("crowdsourcingRoute://employers/issueDirectHireActivity", Employers_IssueDirectHire_Activity.class);
        // The three publish-requirement routes start with an upper-case P, unlike their
        // neighbours, so each string must be used exactly as written here.
        table.put("crowdsourcingRoute://employers/PublishRequirementTenderActivity", Employers_PublishRequirementTender_Activity.class);
        table.put("crowdsourcingRoute://employers/PublishRequirementEmployActivity", Employers_PublishRequirementEmploy_Activity.class);
        table.put("crowdsourcingRoute://employers/PublishRequirementReckonByThePieceActivity", Employers_PublishRequirementReckonByThePiece_Activity.class);
        table.put("crowdsourcingRoute://employers/valueAddedServiceActivity", Employers_ValueAddedService_Activity.class);
        table.put("crowdsourcingRoute://employers/demandDetailsActivity", Employers_DemandDetails_Activity.class);
        // These two keys carry no Activity suffix; like every key here they are free-form strings
        // and must be copied exactly.
        table.put("crowdsourcingRoute://employers/contributeDetails", Employers_Act_DemandDetails_ManuscriptDetails.class);
        table.put("crowdsourcingRoute://employers/reportContribute", Employers_Act_ReportContribution.class);
        table.put("crowdsourcingRoute://employers/evaluateProviderActivity", Employers_EvaluateProvider_Activity.class);
        table.put("crowdsourcingRoute://employers/additionalCommentActivity", Employers_AdditionalComment_Activity.class);
        table.put("crowdsourcingRoute://employers/acceptanceSafePayActivity", Employers_AcceptanceSafePay_Activity.class);
        // This path begins with an upper-case B and reads Bys, which differs from the class name.
        // Lookup is by equal key, so callers must use this exact string.
        table.put("crowdsourcingRoute://employers/BysStagesPayActivity", Employers_ByStagesPay_Activity.class);
        table.put("crowdsourcingRoute://employers/demandDescribeSupplementActivity", Employers_DemandDescribeSupplement_Activity.class);
        table.put("crowdsourcingRoute://employers/demandModifyActivity", Employers_DemandModify_Activity.class);
        table.put("crowdsourcingRoute://employers/priceMarkupDelayActivity", Employers_PriceMarkupDelay_Activity.class);
        table.put("crowdsourcingRoute://employers/priceMarkupDelayMultipleActivity", Employers_PriceMarkupDelayMultiple_Activity.class);
    }
}
