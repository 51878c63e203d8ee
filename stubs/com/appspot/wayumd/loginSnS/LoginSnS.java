/*
 * Stand-in for the app maker's generated Google Cloud Endpoints client of the "loginSnS" API
 * (com.appspot.wayumd.loginSnS.LoginSnS). Only the requests and setters the app calls. Each
 * request is sent with google-http-client as POST <rootUrl><methodName> with a JSON body holding
 * the set parameters (snake_case names) and, for body-taking requests, the model's fields; the
 * backend stand-in (stubs/standin/backend) answers it. executeUnparsed() returns the real
 * HttpResponse.
 */
package com.appspot.wayumd.loginSnS;

import com.google.api.client.http.ByteArrayContent;
import com.google.api.client.http.GenericUrl;
import com.google.api.client.http.HttpResponse;
import com.google.api.client.http.HttpTransport;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

import com.appspot.wayumd.loginSnS.model.ConsultChatListContainer;
import com.appspot.wayumd.loginSnS.model.ConsultOrderListContainer;
import com.appspot.wayumd.loginSnS.model.HealthTrendDataListContainer;
import com.appspot.wayumd.loginSnS.model.MAQuesAnsListContainer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginSnS {
    private final HttpTransport transport;
    private final String rootUrl;

    public LoginSnS(HttpTransport transport, String rootUrl) {
        this.transport = transport;
        this.rootUrl = rootUrl.endsWith("/") ? rootUrl : rootUrl + "/";
    }

    /** A request: its method name, the parameters set so far and an optional model body. */
    public abstract class Request<T extends Request<T>> {
        private final String method;
        private final JSONObject body;

        /**
         * The public client serializes a model body with its JsonFactory and sends no body for a
         * request without content; this stub re-parses the model's toString() with org.json, so a
         * model whose toString() is not JSON fails here with IllegalArgumentException, and a
         * request made without a model still starts from an empty JSON object that is sent as
         * "{}".
         */
        Request(String method, Object content) {
            this.method = method;
            try {
                // A model's toString() is its JSON, as with generated models.
                body = content == null ? new JSONObject() : new JSONObject(content.toString());
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
        }

        /**
         * The public client sends the named parameters in the request URL, with a list parameter
         * repeated once per element; this stub puts them into the JSON body instead. A List
         * becomes a JSON array, a parameter with the same name as a model field replaces that
         * field, and setting null removes the key, because org.json's put with a null value
         * removes the entry.
         */
        @SuppressWarnings("unchecked")
        T set(String name, Object value) {
            try {
                body.put(name, value instanceof List ? new JSONArray((List<?>) value) : value);
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
            return (T) this;
        }

        /**
         * The public executeUnparsed applies the client's request initializer and its standard
         * headers, and reports an error status as GoogleJsonResponseException; this stub builds
         * the request from a bare request factory, so no initializer runs, and an error status
         * reaches the caller as the plain HttpResponseException thrown by HttpRequest.execute().
         */
        public HttpResponse executeUnparsed() throws IOException {
            byte[] json = body.toString().getBytes(StandardCharsets.UTF_8);
            return transport.createRequestFactory()
                    .buildPostRequest(new GenericUrl(rootUrl + method),
                            new ByteArrayContent("application/json; charset=UTF-8", json))
                    .execute();
        }
    }

    public PatAddTransactionOrder patAddTransactionOrder(ConsultOrderListContainer content) { return new PatAddTransactionOrder(content); }
    public class PatAddTransactionOrder extends Request<PatAddTransactionOrder> {
        PatAddTransactionOrder(Object content) { super("patAddTransactionOrder", content); }
        public PatAddTransactionOrder setUsername(String v) { return set("username", v); }
        public PatAddTransactionOrder setSessionKey(String v) { return set("session_key", v); }
        public PatAddTransactionOrder setCategory(String v) { return set("category", v); }
        public PatAddTransactionOrder setMemId(String v) { return set("mem_id", v); }
        public PatAddTransactionOrder setOnsetDate(String v) { return set("onset_date", v); }
        public PatAddTransactionOrder setDescription(String v) { return set("description", v); }
        public PatAddTransactionOrder setPrevTreatment(String v) { return set("prev_treatment", v); }
        public PatAddTransactionOrder setVisitType(String v) { return set("visit_type", v); }
        public PatAddTransactionOrder setServId(String v) { return set("serv_id", v); }
        public PatAddTransactionOrder setHcoId(String v) { return set("hco_id", v); }
        public PatAddTransactionOrder setVitals(List<String> v) { return set("vitals", v); }
        public PatAddTransactionOrder setFiles(List<String> v) { return set("files", v); }
        public PatAddTransactionOrder setQuickConsult(Boolean v) { return set("quick_consult", v); }
        public PatAddTransactionOrder setConversionRate(String v) { return set("conversion_rate", v); }
    }

    public PatAddTransactionOrderRV patAddTransactionOrderRV(ConsultOrderListContainer content) { return new PatAddTransactionOrderRV(content); }
    public class PatAddTransactionOrderRV extends Request<PatAddTransactionOrderRV> {
        PatAddTransactionOrderRV(Object content) { super("patAddTransactionOrderRV", content); }
        public PatAddTransactionOrderRV setUsername(String v) { return set("username", v); }
        public PatAddTransactionOrderRV setSessionKey(String v) { return set("session_key", v); }
        public PatAddTransactionOrderRV setMemId(String v) { return set("mem_id", v); }
        public PatAddTransactionOrderRV setServId(String v) { return set("serv_id", v); }
        public PatAddTransactionOrderRV setHcoId(String v) { return set("hco_id", v); }
    }

    public PatAddVac patAddVac() { return new PatAddVac(null); }
    public class PatAddVac extends Request<PatAddVac> {
        PatAddVac(Object content) { super("patAddVac", content); }
        public PatAddVac setEmail(String v) { return set("email", v); }
        public PatAddVac setSessionKey(String v) { return set("session_key", v); }
        public PatAddVac setMemId(String v) { return set("mem_id", v); }
        public PatAddVac setVacEvent(String v) { return set("vac_event", v); }
        public PatAddVac setVacName(String v) { return set("vac_name", v); }
        public PatAddVac setDescription(String v) { return set("description", v); }
    }

    public PatAllConsultsList patAllConsultsList() { return new PatAllConsultsList(null); }
    public class PatAllConsultsList extends Request<PatAllConsultsList> {
        PatAllConsultsList(Object content) { super("patAllConsultsList", content); }
        public PatAllConsultsList setEmail(String v) { return set("email", v); }
        public PatAllConsultsList setSessionKey(String v) { return set("session_key", v); }
        public PatAllConsultsList setHcoId(String v) { return set("hco_id", v); }
    }

    public PatCallAccessToken patCallAccessToken() { return new PatCallAccessToken(null); }
    public class PatCallAccessToken extends Request<PatCallAccessToken> {
        PatCallAccessToken(Object content) { super("patCallAccessToken", content); }
        public PatCallAccessToken setEmail(String v) { return set("email", v); }
        public PatCallAccessToken setSessionKey(String v) { return set("session_key", v); }
        public PatCallAccessToken setConstId(String v) { return set("const_id", v); }
    }

    public PatCaptureMilestone patCaptureMilestone() { return new PatCaptureMilestone(null); }
    public class PatCaptureMilestone extends Request<PatCaptureMilestone> {
        PatCaptureMilestone(Object content) { super("patCaptureMilestone", content); }
        public PatCaptureMilestone setEmail(String v) { return set("email", v); }
        public PatCaptureMilestone setSessionKey(String v) { return set("session_key", v); }
        public PatCaptureMilestone setMemId(String v) { return set("mem_id", v); }
        public PatCaptureMilestone setCaptureDate(String v) { return set("capture_date", v); }
        public PatCaptureMilestone setJournal(String v) { return set("journal", v); }
        public PatCaptureMilestone setMediaType(String v) { return set("media_type", v); }
        public PatCaptureMilestone setMemoryShort(String v) { return set("memory_short", v); }
        public PatCaptureMilestone setDevelopmentCategory(String v) { return set("development_category", v); }
        public PatCaptureMilestone setMstoneId(String v) { return set("mstone_id", v); }
        public PatCaptureMilestone setBlobKeyPreview(String v) { return set("blob_key_preview", v); }
        public PatCaptureMilestone setBlobKeyFull(String v) { return set("blob_key_full", v); }
        public PatCaptureMilestone setServingUrlPreview(String v) { return set("serving_url_preview", v); }
        public PatCaptureMilestone setServingUrlFull(String v) { return set("serving_url_full", v); }
        public PatCaptureMilestone setVacEvent(String v) { return set("vac_event", v); }
    }

    public PatConsultChatsNotification patConsultChatsNotification(ConsultChatListContainer content) { return new PatConsultChatsNotification(content); }
    public class PatConsultChatsNotification extends Request<PatConsultChatsNotification> {
        PatConsultChatsNotification(Object content) { super("patConsultChatsNotification", content); }
        public PatConsultChatsNotification setUsername(String v) { return set("username", v); }
        public PatConsultChatsNotification setSessionKey(String v) { return set("session_key", v); }
        public PatConsultChatsNotification setHcpId(String v) { return set("hcp_id", v); }
        public PatConsultChatsNotification setConstId(String v) { return set("const_id", v); }
    }

    public PatConsultDetails patConsultDetails() { return new PatConsultDetails(null); }
    public class PatConsultDetails extends Request<PatConsultDetails> {
        PatConsultDetails(Object content) { super("patConsultDetails", content); }
        public PatConsultDetails setEmail(String v) { return set("email", v); }
        public PatConsultDetails setSessionKey(String v) { return set("session_key", v); }
        public PatConsultDetails setConstId(String v) { return set("const_id", v); }
    }

    public PatConsultFeedback patConsultFeedback() { return new PatConsultFeedback(null); }
    public class PatConsultFeedback extends Request<PatConsultFeedback> {
        PatConsultFeedback(Object content) { super("patConsultFeedback", content); }
        public PatConsultFeedback setUsername(String v) { return set("username", v); }
        public PatConsultFeedback setSessionKey(String v) { return set("session_key", v); }
        public PatConsultFeedback setComments(String v) { return set("comments", v); }
        public PatConsultFeedback setConstId(String v) { return set("const_id", v); }
        public PatConsultFeedback setMetric1Rating(String v) { return set("metric1_rating", v); }
        public PatConsultFeedback setMetric2Rating(String v) { return set("metric2_rating", v); }
        public PatConsultFeedback setHcpId(String v) { return set("hcp_id", v); }
    }

    public PatFetchClinicInfo patFetchClinicInfo() { return new PatFetchClinicInfo(null); }
    public class PatFetchClinicInfo extends Request<PatFetchClinicInfo> {
        PatFetchClinicInfo(Object content) { super("patFetchClinicInfo", content); }
        public PatFetchClinicInfo setHcoId(String v) { return set("hco_id", v); }
    }

    public PatFetchClinicServices patFetchClinicServices() { return new PatFetchClinicServices(null); }
    public class PatFetchClinicServices extends Request<PatFetchClinicServices> {
        PatFetchClinicServices(Object content) { super("patFetchClinicServices", content); }
        public PatFetchClinicServices setHcoId(String v) { return set("hco_id", v); }
    }

    public PatFetchCredits patFetchCredits() { return new PatFetchCredits(null); }
    public class PatFetchCredits extends Request<PatFetchCredits> {
        PatFetchCredits(Object content) { super("patFetchCredits", content); }
        public PatFetchCredits setEmail(String v) { return set("email", v); }
        public PatFetchCredits setSessionKey(String v) { return set("session_key", v); }
        public PatFetchCredits setHcoId(String v) { return set("hco_id", v); }
    }

    public PatFetchInvoices patFetchInvoices() { return new PatFetchInvoices(null); }
    public class PatFetchInvoices extends Request<PatFetchInvoices> {
        PatFetchInvoices(Object content) { super("patFetchInvoices", content); }
        public PatFetchInvoices setEmail(String v) { return set("email", v); }
        public PatFetchInvoices setSessionKey(String v) { return set("session_key", v); }
        public PatFetchInvoices setHcoId(String v) { return set("hco_id", v); }
    }

    public PatFetchMilestonesMaster patFetchMilestonesMaster() { return new PatFetchMilestonesMaster(null); }
    public class PatFetchMilestonesMaster extends Request<PatFetchMilestonesMaster> {
        PatFetchMilestonesMaster(Object content) { super("patFetchMilestonesMaster", content); }
    }

    public PatFetchNewNotification patFetchNewNotification() { return new PatFetchNewNotification(null); }
    public class PatFetchNewNotification extends Request<PatFetchNewNotification> {
        PatFetchNewNotification(Object content) { super("patFetchNewNotification", content); }
        public PatFetchNewNotification setEmail(String v) { return set("email", v); }
        public PatFetchNewNotification setSessionKey(String v) { return set("session_key", v); }
        public PatFetchNewNotification setNtfId(String v) { return set("ntf_id", v); }
        public PatFetchNewNotification setHcoId(String v) { return set("hco_id", v); }
    }

    public PatFetchNotification patFetchNotification() { return new PatFetchNotification(null); }
    public class PatFetchNotification extends Request<PatFetchNotification> {
        PatFetchNotification(Object content) { super("patFetchNotification", content); }
        public PatFetchNotification setEmail(String v) { return set("email", v); }
        public PatFetchNotification setSessionKey(String v) { return set("session_key", v); }
        public PatFetchNotification setArtId(String v) { return set("art_id", v); }
        public PatFetchNotification setHcoId(String v) { return set("hco_id", v); }
    }

    public PatFetchPackages patFetchPackages() { return new PatFetchPackages(null); }
    public class PatFetchPackages extends Request<PatFetchPackages> {
        PatFetchPackages(Object content) { super("patFetchPackages", content); }
        public PatFetchPackages setEmail(String v) { return set("email", v); }
        public PatFetchPackages setSessionKey(String v) { return set("session_key", v); }
        public PatFetchPackages setHcoId(String v) { return set("hco_id", v); }
    }

    public PatFollowUpClinicVisit patFollowUpClinicVisit() { return new PatFollowUpClinicVisit(null); }
    public class PatFollowUpClinicVisit extends Request<PatFollowUpClinicVisit> {
        PatFollowUpClinicVisit(Object content) { super("patFollowUpClinicVisit", content); }
        public PatFollowUpClinicVisit setEmail(String v) { return set("email", v); }
        public PatFollowUpClinicVisit setSessionKey(String v) { return set("session_key", v); }
        public PatFollowUpClinicVisit setConstId(String v) { return set("const_id", v); }
        public PatFollowUpClinicVisit setHcpId(String v) { return set("hcp_id", v); }
        public PatFollowUpClinicVisit setStatus(String v) { return set("status", v); }
    }

    public PatGetCareTeam patGetCareTeam() { return new PatGetCareTeam(null); }
    public class PatGetCareTeam extends Request<PatGetCareTeam> {
        PatGetCareTeam(Object content) { super("patGetCareTeam", content); }
        public PatGetCareTeam setEmail(String v) { return set("email", v); }
        public PatGetCareTeam setSessionKey(String v) { return set("session_key", v); }
        public PatGetCareTeam setHcoId(String v) { return set("hco_id", v); }
    }

    public PatGetConsultLabs patGetConsultLabs() { return new PatGetConsultLabs(null); }
    public class PatGetConsultLabs extends Request<PatGetConsultLabs> {
        PatGetConsultLabs(Object content) { super("patGetConsultLabs", content); }
        public PatGetConsultLabs setEmail(String v) { return set("email", v); }
        public PatGetConsultLabs setSessionKey(String v) { return set("session_key", v); }
        public PatGetConsultLabs setConstId(String v) { return set("const_id", v); }
    }

    public PatGetConsultNotes patGetConsultNotes() { return new PatGetConsultNotes(null); }
    public class PatGetConsultNotes extends Request<PatGetConsultNotes> {
        PatGetConsultNotes(Object content) { super("patGetConsultNotes", content); }
        public PatGetConsultNotes setEmail(String v) { return set("email", v); }
        public PatGetConsultNotes setSessionKey(String v) { return set("session_key", v); }
        public PatGetConsultNotes setConstId(String v) { return set("const_id", v); }
    }

    public PatGetConsultRx patGetConsultRx() { return new PatGetConsultRx(null); }
    public class PatGetConsultRx extends Request<PatGetConsultRx> {
        PatGetConsultRx(Object content) { super("patGetConsultRx", content); }
        public PatGetConsultRx setEmail(String v) { return set("email", v); }
        public PatGetConsultRx setSessionKey(String v) { return set("session_key", v); }
        public PatGetConsultRx setConstId(String v) { return set("const_id", v); }
    }

    public PatGetHTData patGetHTData() { return new PatGetHTData(null); }
    public class PatGetHTData extends Request<PatGetHTData> {
        PatGetHTData(Object content) { super("patGetHTData", content); }
        public PatGetHTData setEmail(String v) { return set("email", v); }
        public PatGetHTData setSessionKey(String v) { return set("session_key", v); }
        public PatGetHTData setMemId(String v) { return set("mem_id", v); }
        public PatGetHTData setLastUpdated(String v) { return set("last_updated", v); }
    }

    public PatGetTherapistInfo patGetTherapistInfo() { return new PatGetTherapistInfo(null); }
    public class PatGetTherapistInfo extends Request<PatGetTherapistInfo> {
        PatGetTherapistInfo(Object content) { super("patGetTherapistInfo", content); }
        public PatGetTherapistInfo setEmail(String v) { return set("email", v); }
        public PatGetTherapistInfo setSessionKey(String v) { return set("session_key", v); }
        public PatGetTherapistInfo setHcoId(String v) { return set("hco_id", v); }
        public PatGetTherapistInfo setHcpId(String v) { return set("hcp_id", v); }
    }

    public PatHCOEnquiry patHCOEnquiry() { return new PatHCOEnquiry(null); }
    public class PatHCOEnquiry extends Request<PatHCOEnquiry> {
        PatHCOEnquiry(Object content) { super("patHCOEnquiry", content); }
        public PatHCOEnquiry setUsername(String v) { return set("username", v); }
        public PatHCOEnquiry setSessionKey(String v) { return set("session_key", v); }
        public PatHCOEnquiry setHcoId(String v) { return set("hco_id", v); }
        public PatHCOEnquiry setMessage(String v) { return set("message", v); }
    }

    public PatHCPContentLike patHCPContentLike() { return new PatHCPContentLike(null); }
    public class PatHCPContentLike extends Request<PatHCPContentLike> {
        PatHCPContentLike(Object content) { super("patHCPContentLike", content); }
        public PatHCPContentLike setUsername(String v) { return set("username", v); }
        public PatHCPContentLike setSessionKey(String v) { return set("session_key", v); }
        public PatHCPContentLike setArtId(String v) { return set("art_id", v); }
    }

    public PatHCPContentList patHCPContentList() { return new PatHCPContentList(null); }
    public class PatHCPContentList extends Request<PatHCPContentList> {
        PatHCPContentList(Object content) { super("patHCPContentList", content); }
        public PatHCPContentList setUsername(String v) { return set("username", v); }
        public PatHCPContentList setSessionKey(String v) { return set("session_key", v); }
        public PatHCPContentList setHcpId(String v) { return set("hcp_id", v); }
    }

    public PatHTAddAllData patHTAddAllData(HealthTrendDataListContainer content) { return new PatHTAddAllData(content); }
    public class PatHTAddAllData extends Request<PatHTAddAllData> {
        PatHTAddAllData(Object content) { super("patHTAddAllData", content); }
        public PatHTAddAllData setEmail(String v) { return set("email", v); }
        public PatHTAddAllData setSessionKey(String v) { return set("session_key", v); }
        public PatHTAddAllData setMemId(String v) { return set("mem_id", v); }
    }

    public PatHealthFeed patHealthFeed() { return new PatHealthFeed(null); }
    public class PatHealthFeed extends Request<PatHealthFeed> {
        PatHealthFeed(Object content) { super("patHealthFeed", content); }
        public PatHealthFeed setUsername(String v) { return set("username", v); }
        public PatHealthFeed setSessionKey(String v) { return set("session_key", v); }
        public PatHealthFeed setPage(Integer v) { return set("page", v); }
        public PatHealthFeed setHcoId(String v) { return set("hco_id", v); }
    }

    public PatLogin patLogin() { return new PatLogin(null); }
    public class PatLogin extends Request<PatLogin> {
        PatLogin(Object content) { super("patLogin", content); }
        public PatLogin setMobile(String v) { return set("mobile", v); }
        public PatLogin setPassword(String v) { return set("password", v); }
        public PatLogin setHcoId(String v) { return set("hco_id", v); }
        public PatLogin setDeviceRegid(String v) { return set("device_regid", v); }
        public PatLogin setVoipRegid(String v) { return set("voip_regid", v); }
        public PatLogin setDeviceType(String v) { return set("device_type", v); }
    }

    public PatMAQuesAns patMAQuesAns(MAQuesAnsListContainer content) { return new PatMAQuesAns(content); }
    public class PatMAQuesAns extends Request<PatMAQuesAns> {
        PatMAQuesAns(Object content) { super("patMAQuesAns", content); }
        public PatMAQuesAns setEmail(String v) { return set("email", v); }
        public PatMAQuesAns setMemId(String v) { return set("mem_id", v); }
        public PatMAQuesAns setSessionKey(String v) { return set("session_key", v); }
    }

    public PatMAQuestionnaire patMAQuestionnaire() { return new PatMAQuestionnaire(null); }
    public class PatMAQuestionnaire extends Request<PatMAQuestionnaire> {
        PatMAQuestionnaire(Object content) { super("patMAQuestionnaire", content); }
        public PatMAQuestionnaire setEmail(String v) { return set("email", v); }
        public PatMAQuestionnaire setSessionKey(String v) { return set("session_key", v); }
        public PatMAQuestionnaire setMaId(String v) { return set("ma_id", v); }
    }

    public PatMedicalAssessments patMedicalAssessments() { return new PatMedicalAssessments(null); }
    public class PatMedicalAssessments extends Request<PatMedicalAssessments> {
        PatMedicalAssessments(Object content) { super("patMedicalAssessments", content); }
        public PatMedicalAssessments setEmail(String v) { return set("email", v); }
        public PatMedicalAssessments setSessionKey(String v) { return set("session_key", v); }
        public PatMedicalAssessments setAssessmentType(String v) { return set("assessment_type", v); }
    }

    public PatMemberHistoryReport patMemberHistoryReport() { return new PatMemberHistoryReport(null); }
    public class PatMemberHistoryReport extends Request<PatMemberHistoryReport> {
        PatMemberHistoryReport(Object content) { super("patMemberHistoryReport", content); }
        public PatMemberHistoryReport setEmail(String v) { return set("email", v); }
        public PatMemberHistoryReport setSessionKey(String v) { return set("session_key", v); }
        public PatMemberHistoryReport setMemId(String v) { return set("mem_id", v); }
        public PatMemberHistoryReport setHcoId(String v) { return set("hco_id", v); }
        public PatMemberHistoryReport setInfoType(String v) { return set("info_type", v); }
    }

    public PatMemberProfile patMemberProfile() { return new PatMemberProfile(null); }
    public class PatMemberProfile extends Request<PatMemberProfile> {
        PatMemberProfile(Object content) { super("patMemberProfile", content); }
        public PatMemberProfile setEmail(String v) { return set("email", v); }
        public PatMemberProfile setSessionKey(String v) { return set("session_key", v); }
        public PatMemberProfile setMemId(String v) { return set("mem_id", v); }
        public PatMemberProfile setFirstName(String v) { return set("first_name", v); }
        public PatMemberProfile setLastName(String v) { return set("last_name", v); }
        public PatMemberProfile setMemEmail(String v) { return set("mem_email", v); }
        public PatMemberProfile setMobilePh(String v) { return set("mobile_ph", v); }
        public PatMemberProfile setAddress(String v) { return set("address", v); }
        public PatMemberProfile setCountry(String v) { return set("country", v); }
        public PatMemberProfile setState(String v) { return set("state", v); }
        public PatMemberProfile setCity(String v) { return set("city", v); }
        public PatMemberProfile setZip(String v) { return set("zip", v); }
        public PatMemberProfile setGender(String v) { return set("gender", v); }
        public PatMemberProfile setBloodGroup(String v) { return set("blood_group", v); }
        public PatMemberProfile setDisableNotifications(String v) { return set("disable_notifications", v); }
        public PatMemberProfile setDob(String v) { return set("dob", v); }
        public PatMemberProfile setBlobKey(String v) { return set("blob_key", v); }
        public PatMemberProfile setServingUrl(String v) { return set("serving_url", v); }
        public PatMemberProfile setProfession(String v) { return set("profession", v); }
        public PatMemberProfile setQualification(String v) { return set("qualification", v); }
        public PatMemberProfile setOtherPreferredLanguage(String v) { return set("other_preferred_language", v); }
        public PatMemberProfile setAllergies(String v) { return set("allergies", v); }
        public PatMemberProfile setMedInfo(String v) { return set("med_info", v); }
        public PatMemberProfile setMedicalConditions(String v) { return set("medical_conditions", v); }
        public PatMemberProfile setCurrentMedications(String v) { return set("current_medications", v); }
    }

    public PatPackageDetails patPackageDetails() { return new PatPackageDetails(null); }
    public class PatPackageDetails extends Request<PatPackageDetails> {
        PatPackageDetails(Object content) { super("patPackageDetails", content); }
        public PatPackageDetails setEmail(String v) { return set("email", v); }
        public PatPackageDetails setSessionKey(String v) { return set("session_key", v); }
        public PatPackageDetails setHcoId(String v) { return set("hco_id", v); }
        public PatPackageDetails setPmId(String v) { return set("pm_id", v); }
    }

    public PatRemoveConsultFile patRemoveConsultFile() { return new PatRemoveConsultFile(null); }
    public class PatRemoveConsultFile extends Request<PatRemoveConsultFile> {
        PatRemoveConsultFile(Object content) { super("patRemoveConsultFile", content); }
        public PatRemoveConsultFile setSessionKey(String v) { return set("session_key", v); }
        public PatRemoveConsultFile setEmail(String v) { return set("email", v); }
        public PatRemoveConsultFile setBlobKey(String v) { return set("blob_key", v); }
    }

    public PatRequestAppt patRequestAppt(HealthTrendDataListContainer content) { return new PatRequestAppt(content); }
    public class PatRequestAppt extends Request<PatRequestAppt> {
        PatRequestAppt(Object content) { super("patRequestAppt", content); }
        public PatRequestAppt setEmail(String v) { return set("email", v); }
        public PatRequestAppt setSessionKey(String v) { return set("session_key", v); }
        public PatRequestAppt setApptDate(String v) { return set("appt_date", v); }
        public PatRequestAppt setHcpId(String v) { return set("hcp_id", v); }
        public PatRequestAppt setFiles(List<String> v) { return set("files", v); }
        public PatRequestAppt setHcoId(String v) { return set("hco_id", v); }
        public PatRequestAppt setPatMemId(String v) { return set("pat_mem_id", v); }
        public PatRequestAppt setPatUserId(String v) { return set("pat_user_id", v); }
        public PatRequestAppt setConsultationNotes(String v) { return set("consultation_notes", v); }
        public PatRequestAppt setDescription(String v) { return set("description", v); }
        public PatRequestAppt setDptId(String v) { return set("dpt_id", v); }
        public PatRequestAppt setServId(String v) { return set("serv_id", v); }
        public PatRequestAppt setTimeSlot(String v) { return set("time_slot", v); }
        public PatRequestAppt setRemoteSession(Boolean v) { return set("remote_session", v); }
    }

    public PatSMSVerification patSMSVerification() { return new PatSMSVerification(null); }
    public class PatSMSVerification extends Request<PatSMSVerification> {
        PatSMSVerification(Object content) { super("patSMSVerification", content); }
        public PatSMSVerification setEmail(String v) { return set("email", v); }
        public PatSMSVerification setSessionKey(String v) { return set("session_key", v); }
        public PatSMSVerification setMobile(String v) { return set("mobile", v); }
        public PatSMSVerification setHcoId(String v) { return set("hco_id", v); }
        public PatSMSVerification setPhCode(String v) { return set("ph_code", v); }
    }

    public PatSupportContact patSupportContact() { return new PatSupportContact(null); }
    public class PatSupportContact extends Request<PatSupportContact> {
        PatSupportContact(Object content) { super("patSupportContact", content); }
        public PatSupportContact setUsername(String v) { return set("username", v); }
        public PatSupportContact setSessionKey(String v) { return set("session_key", v); }
        public PatSupportContact setMessage(String v) { return set("message", v); }
    }

    public PatUpdateMilestone patUpdateMilestone() { return new PatUpdateMilestone(null); }
    public class PatUpdateMilestone extends Request<PatUpdateMilestone> {
        PatUpdateMilestone(Object content) { super("patUpdateMilestone", content); }
        public PatUpdateMilestone setEmail(String v) { return set("email", v); }
        public PatUpdateMilestone setSessionKey(String v) { return set("session_key", v); }
        public PatUpdateMilestone setMemId(String v) { return set("mem_id", v); }
        public PatUpdateMilestone setCaptureDate(String v) { return set("capture_date", v); }
        public PatUpdateMilestone setJournal(String v) { return set("journal", v); }
        public PatUpdateMilestone setMediaType(String v) { return set("media_type", v); }
        public PatUpdateMilestone setMemoryShort(String v) { return set("memory_short", v); }
        public PatUpdateMilestone setDevelopmentCategory(String v) { return set("development_category", v); }
        public PatUpdateMilestone setMstoneId(String v) { return set("mstone_id", v); }
        public PatUpdateMilestone setMmryId(String v) { return set("mmry_id", v); }
        public PatUpdateMilestone setBlobKeyPreview(String v) { return set("blob_key_preview", v); }
        public PatUpdateMilestone setBlobKeyFull(String v) { return set("blob_key_full", v); }
        public PatUpdateMilestone setServingUrlPreview(String v) { return set("serving_url_preview", v); }
        public PatUpdateMilestone setServingUrlFull(String v) { return set("serving_url_full", v); }
        public PatUpdateMilestone setVacEvent(String v) { return set("vac_event", v); }
    }

    public PatUpdateTransactionOrder patUpdateTransactionOrder(ConsultOrderListContainer content) { return new PatUpdateTransactionOrder(content); }
    public class PatUpdateTransactionOrder extends Request<PatUpdateTransactionOrder> {
        PatUpdateTransactionOrder(Object content) { super("patUpdateTransactionOrder", content); }
        public PatUpdateTransactionOrder setUsername(String v) { return set("username", v); }
        public PatUpdateTransactionOrder setSessionKey(String v) { return set("session_key", v); }
        public PatUpdateTransactionOrder setHcoId(String v) { return set("hco_id", v); }
        public PatUpdateTransactionOrder setConstId(String v) { return set("const_id", v); }
        public PatUpdateTransactionOrder setNote(String v) { return set("note", v); }
    }

    public PatUploadURL patUploadURL() { return new PatUploadURL(null); }
    public class PatUploadURL extends Request<PatUploadURL> {
        PatUploadURL(Object content) { super("patUploadURL", content); }
        public PatUploadURL setSessionKey(String v) { return set("session_key", v); }
        public PatUploadURL setEmail(String v) { return set("email", v); }
        public PatUploadURL setSource(String v) { return set("source", v); }
        public PatUploadURL setMemId(String v) { return set("mem_id", v); }
    }

    public PatVacEventComplete patVacEventComplete() { return new PatVacEventComplete(null); }
    public class PatVacEventComplete extends Request<PatVacEventComplete> {
        PatVacEventComplete(Object content) { super("patVacEventComplete", content); }
        public PatVacEventComplete setEmail(String v) { return set("email", v); }
        public PatVacEventComplete setSessionKey(String v) { return set("session_key", v); }
        public PatVacEventComplete setMemId(String v) { return set("mem_id", v); }
        public PatVacEventComplete setVacEvent(String v) { return set("vac_event", v); }
        public PatVacEventComplete setActualVacDate(String v) { return set("actual_vac_date", v); }
        public PatVacEventComplete setCompleted(String v) { return set("completed", v); }
        public PatVacEventComplete setVpIds(String v) { return set("vp_ids", v); }
    }

    public PatVacEventReschedule patVacEventReschedule() { return new PatVacEventReschedule(null); }
    public class PatVacEventReschedule extends Request<PatVacEventReschedule> {
        PatVacEventReschedule(Object content) { super("patVacEventReschedule", content); }
        public PatVacEventReschedule setEmail(String v) { return set("email", v); }
        public PatVacEventReschedule setSessionKey(String v) { return set("session_key", v); }
        public PatVacEventReschedule setMemId(String v) { return set("mem_id", v); }
        public PatVacEventReschedule setVacEvent(String v) { return set("vac_event", v); }
        public PatVacEventReschedule setReminderDate(String v) { return set("reminder_date", v); }
    }

    public PatVacPlan patVacPlan() { return new PatVacPlan(null); }
    public class PatVacPlan extends Request<PatVacPlan> {
        PatVacPlan(Object content) { super("patVacPlan", content); }
        public PatVacPlan setEmail(String v) { return set("email", v); }
        public PatVacPlan setSessionKey(String v) { return set("session_key", v); }
        public PatVacPlan setMemId(String v) { return set("mem_id", v); }
        public PatVacPlan setCountry(String v) { return set("country", v); }
        public PatVacPlan setGender(String v) { return set("gender", v); }
        public PatVacPlan setState(String v) { return set("state", v); }
        public PatVacPlan setDob(String v) { return set("dob", v); }
    }

    public PatValidateCoupon patValidateCoupon() { return new PatValidateCoupon(null); }
    public class PatValidateCoupon extends Request<PatValidateCoupon> {
        PatValidateCoupon(Object content) { super("patValidateCoupon", content); }
        public PatValidateCoupon setEmail(String v) { return set("email", v); }
        public PatValidateCoupon setSessionKey(String v) { return set("session_key", v); }
        public PatValidateCoupon setHcoId(String v) { return set("hco_id", v); }
        public PatValidateCoupon setHcpId(String v) { return set("hcp_id", v); }
        public PatValidateCoupon setCouponCode(String v) { return set("coupon_code", v); }
        public PatValidateCoupon setConsultFee(String v) { return set("consult_fee", v); }
    }

    public PatRegister patRegister() { return new PatRegister(null); }
    public class PatRegister extends Request<PatRegister> {
        PatRegister(Object content) { super("patRegister", content); }
        public PatRegister setName(String v) { return set("name", v); }
        public PatRegister setEmail(String v) { return set("email", v); }
        public PatRegister setMobile(String v) { return set("mobile", v); }
        public PatRegister setPassword(String v) { return set("password", v); }
        public PatRegister setResource(String v) { return set("resource", v); }
        public PatRegister setHcoId(String v) { return set("hco_id", v); }
    }

    public PatResetCode patResetCode() { return new PatResetCode(null); }
    public class PatResetCode extends Request<PatResetCode> {
        PatResetCode(Object content) { super("patResetCode", content); }
        public PatResetCode setMobile(String v) { return set("mobile", v); }
        public PatResetCode setHcoId(String v) { return set("hco_id", v); }
    }

    public PatResetPassword patResetPassword() { return new PatResetPassword(null); }
    public class PatResetPassword extends Request<PatResetPassword> {
        PatResetPassword(Object content) { super("patResetPassword", content); }
        public PatResetPassword setMobile(String v) { return set("mobile", v); }
        public PatResetPassword setPhCode(String v) { return set("ph_code", v); }
        public PatResetPassword setPassword(String v) { return set("password", v); }
        public PatResetPassword setHcoId(String v) { return set("hco_id", v); }
    }

    public PatRepositoryFiles patRepositoryFiles() { return new PatRepositoryFiles(null); }
    public class PatRepositoryFiles extends Request<PatRepositoryFiles> {
        PatRepositoryFiles(Object content) { super("patRepositoryFiles", content); }
        public PatRepositoryFiles setEmail(String v) { return set("email", v); }
        public PatRepositoryFiles setSessionKey(String v) { return set("session_key", v); }
        public PatRepositoryFiles setMemId(String v) { return set("mem_id", v); }
    }

}
